// Stand-in for AndEngine's entity: nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.SequenceEntityModifier;

public class Entity {
    private float mX, mY, mRotation;
    private boolean mVisible = true;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<Entity>();
    private final List<SequenceEntityModifier> mEntityModifiers = new ArrayList<SequenceEntityModifier>();

    public Entity() { }

    public Entity(float pX, float pY) { setPosition(pX, pY); }

    public float getX() { return mX; }

    public void setX(float pX) { mX = pX; }

    public void setPosition(float pX, float pY) { mX = pX; mY = pY; }

    public float getSceneX() { return mParent == null ? mX : mParent.getSceneX() + mX; }

    public float getSceneY() { return mParent == null ? mY : mParent.getSceneY() + mY; }

    public boolean isVisible() { return mVisible; }

    public void setVisible(boolean pVisible) { mVisible = pVisible; }

    public void setRotation(float pRotation) { mRotation = pRotation; }

    public Entity getParent() { return mParent; }

    public int getChildCount() { return mChildren.size(); }

    public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

    public void attachChild(Entity pEntity) {
        // No parent check, where AndEngine throws if the child already has a parent.
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public void registerEntityModifier(SequenceEntityModifier pModifier) { mEntityModifiers.add(pModifier); }

    public void unregisterEntityModifier(SequenceEntityModifier pModifier) { mEntityModifiers.remove(pModifier); }

    public void onUpdate(float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }

    protected void onManagedUpdate(float pSecondsElapsed) {
        // Registered modifiers never run here; AndEngine's entity updates them before its
        // children.
        for (final Entity child : mChildren) {
            child.onManagedUpdate(pSecondsElapsed);
        }
    }
}
