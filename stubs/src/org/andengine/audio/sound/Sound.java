// Stand-in for AndEngine's sound, on a SoundPool.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
    private final SoundPool mSoundPool;
    private final int mSoundID;
    private int mStreamID;
    private boolean mPlaying;

    Sound(SoundPool pSoundPool, int pSoundID) { mSoundPool = pSoundPool; mSoundID = pSoundID; }

    public void play() {
        // Fixed volume and rate; AndEngine's sound uses its own settings.
        mStreamID = mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
        mPlaying = true;
    }

    public void pause() {
        mSoundPool.pause(mStreamID);
        mPlaying = false;
    }

    public boolean isPlaying() { return mPlaying; }
}
