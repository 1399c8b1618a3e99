/*
 * A sharp key that plays its sound from ResourceManager's sharp-note array once per press and
 * flashes black. A press comes from a down event inside its bounds or, each frame, from any
 * position in GameResorces' pointer lists lying inside; the press flag blocks repeats until a
 * frame finds none inside.
 */
package tr.com.aldato.alper.professionaldoublebass;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/** A sharp key, sounding once when a pointer enters its bounds, like NotaSprite. */
public class DiesNotaSprite extends Sprite {

    /**
     * Bounds are taken once from the start position and texture size; later position changes do
     * not move them.
     */
    float x1,x2,y1,y2;
    private SequenceEntityModifier sNoteSequenceModifier;
    private boolean press;
    private int mSound;
    public DiesNotaSprite(final float pX, float pY, final int drumSerial, final int pSound, final Engine pEngine) {
        super(pX, pY, ResourceManager.getInstance().mDiesNotesTextureRegion[drumSerial], pEngine.getVertexBufferObjectManager());
        this.x1=pX;
        this.x2=getWidth()+pX;
        this.y1=pY;
        this.y2=getHeight()+pY;
        this.mSound=pSound;
    }

    private boolean inside(float x, float y){
        return (x>x1)&&(x<x2)&&(y>y1)&&(y<y2);
    }

    private void cal(){
        if(!press) {
            // In single-touch mode the last natural and sharp notes recorded in GameResorces are
            // paused first, so a new note cuts off the previous one.
            if(!GameResorces.multiTouchPlay){
                ResourceManager.getInstance().mNoteSound[GameResorces.playingNote].pause();
                ResourceManager.getInstance().mDiesNoteSound[GameResorces.playingDiesNote].pause();
            }
            ResourceManager.getInstance().mDiesNoteSound[mSound].play();
            GameResorces.playingDiesNote = mSound;
            press = true;
            // The previous flash is removed before a new one is registered, so rapid presses keep
            // one modifier.
            if (sNoteSequenceModifier != null) {
                this.unregisterEntityModifier(sNoteSequenceModifier);
            }
            sNoteSequenceModifier = new SequenceEntityModifier(new ColorModifier(0.1f, Color.WHITE, Color.BLACK), new ColorModifier(0.1f, Color.BLACK, Color.WHITE));
            registerEntityModifier(sNoteSequenceModifier);
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN && inside(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())){
            cal();
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        boolean isTouched=false;
        for(int i = 0;i<GameResorces.xFloatList.size();i++){
            isTouched |= inside(GameResorces.xFloatList.get(i), GameResorces.yFloatList.get(i));
        }
        // Calling cal() every frame while a pointer is held is harmless: press makes every call
        // after the first do nothing.
        if(isTouched){
            cal();
        }
        else{
            press = false;
        }
        super.onManagedUpdate(pSecondsElapsed);
    }
}
