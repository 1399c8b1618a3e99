/*
 * A playable natural-note bar that sounds once per press, reached in two ways: onAreaTouched
 * reacts to a down event directly, and onManagedUpdate checks every frame whether any pointer
 * stored in GameResorces.xFloatList and yFloatList lies inside its hit box. cal plays the note and
 * sets the press latch, and cek clears the latch once no pointer is inside. So a held finger plays
 * one note, while sliding onto another bar starts that bar's note.
 */
package tr.com.aldato.alper.professionaldoublebass;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class NotaSprite extends Sprite {

    /**
     * Hit-box bounds in scene coordinates, fixed at construction; later moves of the sprite do not
     * update them.
     */
    float x1,x2,y1,y2;
    private boolean isTouched;
    private SequenceEntityModifier sNoteSequenceModifier = null;
    private boolean press = false;
    private int mSound;
    public NotaSprite(final float pX, float pY, final int drumSerial, final int pSound, final Engine pEngine) {
        super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[drumSerial], pEngine.getVertexBufferObjectManager());
        // Called after super, so getWidth and getHeight come from the texture region.
        loadXY(pX,pY);
        this.mSound=pSound;

    }

        private void cal(){
        // Unless multiTouchPlay is set, the last natural and sharp notes are paused first, so only
        // this note rings.
        if(!press) {

            if(!GameResorces.multiTouchPlay){
                ResourceManager.getInstance().mNoteSound[GameResorces.playingNote].pause();
                ResourceManager.getInstance().mDiesNoteSound[GameResorces.playingDiesNote].pause();

            }
            ResourceManager.getInstance().mNoteSound[mSound].play();

            GameResorces.playingNote = mSound;
            press = true;
            // The previous flash is removed so a quick re-press restarts it instead of running two
            // at once.
            if (sNoteSequenceModifier != null) {
                this.unregisterEntityModifier(sNoteSequenceModifier);
            }
            // Flash from white to black and back, 0.1 s each.
            final ColorModifier m1 = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
            final ColorModifier m2 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
            sNoteSequenceModifier = new SequenceEntityModifier(m1, m2);
            registerEntityModifier(sNoteSequenceModifier);

        }
    }


        @Override
        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            // A press sounds at once rather than waiting for the next frame; the latch stops the
            // frame poll from repeating it.
            if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                // Only the part of the bar more than 143 units below its top counts, and all four
                // bounds are exclusive.
                if((pSceneTouchEvent.getX()>x1)&&
                        (pSceneTouchEvent.getX()<x2)&&
                        (pSceneTouchEvent.getY()>y1+143.f)&&
                        (pSceneTouchEvent.getY()<y2)
                )
                    cal();
            }

            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        }
    private void loadXY(float pX, float pY){
        this.x1=pX;
        this.x2=getWidth()+pX;
        this.y1=pY;
        this.y2=getHeight()+pY;
    }
    private void cek(){
        if(press) {
            press = false;
        }
    }
        @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        isTouched=false;
        // One pointer inside the box is enough.
        for(int i = 0;i<GameResorces.xFloatList.size();i++){
            if((GameResorces.xFloatList.get(i)>x1)&&
                    (GameResorces.xFloatList.get(i)<x2)&&
                    (GameResorces.yFloatList.get(i)>y1+143.f)&&
                    (GameResorces.yFloatList.get(i)<y2)
            )
            {
                isTouched=true;
            }

        }
        if(isTouched){
            cal();
        }
        else{
            cek();
        }

        super.onManagedUpdate(pSecondsElapsed);
    }

}
