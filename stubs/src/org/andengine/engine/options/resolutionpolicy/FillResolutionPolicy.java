// Stand-in for AndEngine's fill policy.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
