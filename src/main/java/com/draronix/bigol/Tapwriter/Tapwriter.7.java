package com.draronix.bigol.Tapwriter;

import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/*
 * On-screen keyboard activity. Key presses play sounds and vibrate, append
 * the typed letter to the typed string, manage caps lock and refresh the text.
 */
public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener, MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener {

    /**
     * Must be assigned before the first key press when setHaptic is true, because typeText calls
     * it without a null check.
     */
    Vibrator hapticJump;
    
    /**
     * When false, key presses give no vibration.
     */
    private boolean setHaptic = true;
    /**
     * When false, no key or caps lock sounds are played.
     */
    private boolean setAudio = true;

    private Sound mTypingSound;
    private Sound mSpaceBarSound;
    private TextToSpeech mTextSpeech;

    //Tapwriter typing variables
    private String typedString = "";
    /**
     * Shows typedString. It is refreshed after every key press except shift.
     */
    private ChangeableText textTyped;

   /** Caps Lock toggle switch*/
    private boolean capsLock = false;
    /** Set when a capital letter was typed, so caps lock turns off again */
    private boolean capsAutoUnlock = false;

    /**
     * While true, typeText ignores every key press.
     */
    private boolean isEntryPaused = false;

    /**
     * Holds the shift sprite captured on the last shift press, so its look can be restored when
     * caps lock turns off automatically.
     */
    private Sprite bufferSprite;

    private Sprite sprite_A;
    private Sprite sprite_B;
    private Sprite sprite_C;
    private Sprite sprite_D;
    private Sprite sprite_E;
    private Sprite sprite_F;
    private Sprite sprite_G;
    private Sprite sprite_H;
    private Sprite sprite_I;
    private Sprite sprite_J;
    private Sprite sprite_K;
    private Sprite sprite_L;
    private Sprite sprite_M;
    private Sprite sprite_N;
    private Sprite sprite_O;
    private Sprite sprite_P;
    private Sprite sprite_Q;
    private Sprite sprite_R;
    private Sprite sprite_S;
    private Sprite sprite_SHIFT;
    private Sprite sprite_SPACE;
    private Sprite sprite_T;
    private Sprite sprite_U;
    private Sprite sprite_V;
    private Sprite sprite_W;
    private Sprite sprite_X;
    private Sprite sprite_Y;
    private Sprite sprite_Z;

    /**
     * Runs the feedback and the text change for one key press. Presses that arrive while
     * isEntryPaused is true are dropped, not queued. The work is posted with runOnUpdateThread, so
     * typedString, the caps flags and the sprites change on the engine's update thread rather than
     * on the touch thread.
     */
    private void typeText(final Sprite face)
    {

        if(!isEntryPaused)
        {
            runOnUpdateThread(new Runnable() {

                @Override
                public synchronized void run() {

                    if(setHaptic) {
                        // The argument is in milliseconds, so each key press gives a 40 ms pulse.
                        hapticJump.vibrate(40);
                    }

                    // Space and shift never produce a capital, so any pending auto-unlock is
                    // cleared. Otherwise, typing a capital and then pressing shift or space could
                    // switch caps lock off a second time.
                    if(face == sprite_SPACE || face == sprite_SHIFT) {
                        capsAutoUnlock = false;
                        if(setAudio) {
                            mSpaceBarSound.play();
                        }
                    }
                    else {
                        if(setAudio) {
                            mTypingSound.play();
                        }
                    }

                    // Shift has its own pressed and released looks, set in the shift branch below,
                    // so the usual key zoom would fight with them.
                    if(face != sprite_SHIFT) {
                        ZoomKeySprite(face); //This is the zoom whenever you touch one
                    }

                    // Keys are matched by object identity against the sprite fields, so a sprite
                    // must be one of these exact instances to type anything. A capital sets
                    // capsAutoUnlock, which turns caps lock off at the end of this press.
                    if(face == sprite_A) {
                        if(capsLock) {
                            typedString = typedString + "A";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "a";
                        }
                    }
                    else if(face == sprite_B) {
                        if(capsLock) {
                            typedString = typedString + "B";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "b";
                        }
                    }
                    else if(face == sprite_C) {
                        if(capsLock) {
                            typedString = typedString + "C";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "c";
                        }
                    }
                    else if(face == sprite_D) {
                        if(capsLock) {
                            typedString = typedString + "D";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "d";
                        }
                    }
                    else if(face == sprite_E) {
                        if(capsLock) {
                            typedString = typedString + "E";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "e";
                        }
                    }
                    else if(face == sprite_F) {
                        if(capsLock) {
                            typedString = typedString + "F";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "f";
                        }
                    }

                    else if(face == sprite_G) {
                        if(capsLock) {
                            typedString = typedString + "G";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "g";
                        }
                    }

                    else if(face == sprite_H) {
                        if(capsLock) {
                            typedString = typedString + "H";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "h";
                        }
                    }

                    else if(face == sprite_I) {
                        if(capsLock) {
                            typedString = typedString + "I";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "i";
                        }
                    }

                    else if(face == sprite_J) {
                        if(capsLock) {
                            typedString = typedString + "J";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "j";
                        }
                    }

                    else if(face == sprite_K) {
                        if(capsLock) {
                            typedString = typedString + "K";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "k";
                        }
                    }

                    else if(face == sprite_L) {
                        if(capsLock) {
                            typedString = typedString + "L";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "l";
                        }
                    }

                    else if(face == sprite_M) {
                        if(capsLock) {
                            typedString = typedString + "M";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "m";
                        }
                    }

                    else if(face == sprite_N) {
                        if(capsLock) {
                            typedString = typedString + "N";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "n";
                        }
                    }

                    else if(face == sprite_O) {
                        if(capsLock) {
                            typedString = typedString + "O";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "o";
                        }
                    }

                    else if(face == sprite_P) {
                        if(capsLock) {
                            typedString = typedString + "P";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "p";
                        }
                    }

                    else if(face == sprite_Q) {
                        if(capsLock) {
                            typedString = typedString + "Q";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "q";
                        }
                    }

                    else if(face == sprite_R) {
                        if(capsLock) {
                            typedString = typedString + "R";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "r";
                        }
                    }

                    else if(face == sprite_S) {
                        if(capsLock) {
                            typedString = typedString + "S";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "s";
                        }
                    }

                    else if(face == sprite_T) {
                        if(capsLock) {
                            typedString = typedString + "T";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "t";
                        }
                    }

                    else if(face == sprite_U) {
                        if(capsLock) {
                            typedString = typedString + "U";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "u";
                        }
                    }

                    else if(face == sprite_V) {
                        if(capsLock) {
                            typedString = typedString + "V";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "v";
                        }
                    }

                    else if(face == sprite_W) {
                        if(capsLock) {
                            typedString = typedString + "W";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "w";
                        }
                    }

                    else if(face == sprite_X) {
                        if(capsLock) {
                            typedString = typedString + "X";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "x";
                        }
                    }

                    else if(face == sprite_Y) {
                        if(capsLock) {
                            typedString = typedString + "Y";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "y";
                        }
                    }

                    else if(face == sprite_Z) {
                        if(capsLock) {
                            typedString = typedString + "Z";
                            capsAutoUnlock = true;
                        }
                        else {
                            typedString = typedString + "z";
                        }
                    }
                    else if(face == sprite_SPACE) {
                        typedString = typedString + " ";
                    }
                    else if(face == sprite_SHIFT) {
                        // Shift toggles caps lock instead of typing. The shift sprite is kept in
                        // bufferSprite so the auto-unlock step can put its normal look back after
                        // a letter is typed without shift being touched again. In this method,
                        // capsLock is only switched on here, so bufferSprite is always set when an
                        // unlock runs after a caps-lock press.
                        if(capsLock) {
                            capsLock = false;
                            ZoomNormalCapsLock(face);
                        }
                        else {
                            capsLock = true;
                            ZoomOutCapsLock(face);
                        }
                        bufferSprite = face;
                    }

                    // Shift leaves typedString unchanged, so the text refresh and LetterCompare
                    // are skipped for it.
                    if(face != sprite_SHIFT) {
                        textTyped.setText(typedString);
                        LetterCompare(face);
                    }

                    // Any exception from jumpKeys is discarded so that the caps auto-unlock below
                    // still runs for this press.
                    try {
                        jumpKeys(face);
                    }
                    catch (Exception e2) {
                    }

                    // Makes caps lock act once. For example, pressing shift, then h, then i gives
                    // "Hi": the H sets capsAutoUnlock, caps lock is cleared here, and the i comes
                    // out lower case. The space bar sound plays as a cue that caps lock has
                    // released.
                    if(capsLock && capsAutoUnlock)
                    {
                        //auto-unlock caps lock after a capital letter was added
                        capsLock = false;
                        capsAutoUnlock = false;
                        ZoomNormalCapsLock(bufferSprite);
                        if(setAudio) {
                            mSpaceBarSound.play();
                        }
                    }
                }
            });
        }
    }

    /**
     * Speaks the given text. QUEUE_FLUSH drops any speech still pending or playing, so only the
     * latest word is heard.
     */
    private void saytheWord(String wordToBeSaid) {

        mTextSpeech.speak(wordToBeSaid, TextToSpeech.QUEUE_FLUSH, null);
    }

}
