// Stand-in for AndEngine's modifier sequence.
package org.andengine.entity.modifier;

public class SequenceEntityModifier {
    public SequenceEntityModifier(ColorModifier... pModifiers) { }
}
