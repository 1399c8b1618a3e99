// Stand-in for AndEngine's buffer manager.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
