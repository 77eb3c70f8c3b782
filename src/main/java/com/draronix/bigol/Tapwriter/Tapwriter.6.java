package com.draronix.bigol.Tapwriter;

import android.speech.tts.TextToSpeech;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class Tapwriter extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener,  MenuScene.IOnMenuItemClickListener, TextToSpeech.OnInitListener {
	private PhysicsWorld mPhysicsWorld;
	private float mGravityX;
	private float mGravityY;
	private Scene mGameScene;
	private Body specialObjectBody;
	private Sprite specialObjectSprite;
	private boolean isSpecialObject = false;
	private TimerHandler specialObjectTimerHandle;
	private PhysicsConnector specialObjectPhysics;
	private int gameType = 0;
	private boolean isGamePractice = false;
	private boolean isAlreadyItemX10 = false;
	
	private Shape ground, roof, left, right;
	private Sprite speakImage;
	// Special Objects
	private TextureRegion mTimeFreezeTxReg, mMultiplyTxReg, mMultiply10TxReg, mKeyRepairTxReg, mStarTxReg;
		
	/**
	 * Does nothing in practice mode or while a special object is already out. The object appears 1
	 * second after the call and is removed 7 seconds after the call, so it stays about 6 seconds.
	 */
	private void addPowerObjects(final float pX, final float pY) {
		if(isGamePractice == false) {
			if(isSpecialObject == false) {
				isSpecialObject = true;
				// For power fall time
				TimerHandler specialObjectHandler = new TimerHandler(1.0f, false, new ITimerCallback(){				
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Randomvalue
						int numLimit = 8;
						// Game types 1, 2 and 3 pass a limit of 12 instead of 8, which the
						// key-repair and star cases (8 to 11) rely on.
						if(gameType == 1 || gameType == 2 || gameType == 3) {
							numLimit = 12;
						}
						int randomNo = getRandomNum(numLimit);
						// Only one X10 item per game
						if(isAlreadyItemX10) {
							// Once an X10 has been drawn, 7 is drawn again until another number
							// comes up.
							while(randomNo == 7) {
								randomNo = getRandomNum(numLimit);
							}
						}
						// Fixture definition
			            FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1.0f, 0.5f, 0.5f);
			            // Generate special object
			            switch(randomNo) {
			            	case 0: // TIME FREEZE
			            		specialObjectSprite = new Sprite(pX, pY, mTimeFreezeTxReg);
			            		break;
			            	case 1: // TIME FREEZE
			            		specialObjectSprite = new Sprite(pX, pY, mTimeFreezeTxReg);
			            		break;
			            	case 2: // TIME FREEZE
			            		specialObjectSprite = new Sprite(pX, pY, mTimeFreezeTxReg);
			            		break;
			            	case 3: // TIME FREEZE
			            		specialObjectSprite = new Sprite(pX, pY, mTimeFreezeTxReg);
			            		break;
			            	case 4: // MULTIPLY
			            		specialObjectSprite = new Sprite(pX, pY, mMultiplyTxReg);
			            		break;
			            	case 5: // MULTIPLY
			            		specialObjectSprite = new Sprite(pX, pY, mMultiplyTxReg);
			            		break;
			            	case 6: // MULTIPLY
			            		specialObjectSprite = new Sprite(pX, pY, mMultiplyTxReg);
			            		break;
			            	case 7: // X10
			            		specialObjectSprite = new Sprite(pX, pY, mMultiply10TxReg);
			            		isAlreadyItemX10 = true;
			            		break;
			            	case 8: // KEY REPAIR
			            		specialObjectSprite = new Sprite(pX, pY, mKeyRepairTxReg);
			            		break;
			            	case 9: // KEY REPAIR
			            		specialObjectSprite = new Sprite(pX, pY, mKeyRepairTxReg);
			            		break;
			            	case 10: // STAR
			            		specialObjectSprite = new Sprite(pX, pY, mStarTxReg);
			            		break;
			            	case 11: // STAR
			            		specialObjectSprite = new Sprite(pX, pY, mStarTxReg);
			            		break;
			            	default:
			            		specialObjectSprite = new Sprite(pX, pY, mMultiplyTxReg);
			            }
			            specialObjectBody = PhysicsFactory.createBoxBody(mPhysicsWorld, specialObjectSprite, BodyType.DynamicBody, objectFixtureDef);
			            specialObjectPhysics = new PhysicsConnector(specialObjectSprite, specialObjectBody, true, true);
			            mPhysicsWorld.registerPhysicsConnector(specialObjectPhysics);
			            mGameScene.registerTouchArea(specialObjectSprite);	
			            specialObjectSprite.setZIndex(0);
			            mGameScene.getChild(1).attachChild(specialObjectSprite);
					}        				
				});
				mGameScene.registerUpdateHandler(specialObjectHandler);
				// Remove the special object after 7 seconds
				ITimerCallback tcallback =  new ITimerCallback(){
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						 removePowerObjects();
					}		
			    };
			    // Counted from this call, not from the spawn, so the removal always follows the
			    // 1-second spawn timer.
			    specialObjectTimerHandle = new TimerHandler(7.0f, false, tcallback);
			    mGameScene.registerUpdateHandler(specialObjectTimerHandle);
		    }
		}
	}
	/**
	 * Undoes everything addPowerObjects registered, then clears isSpecialObject so the next call
	 * can spawn again. The connector is unregistered before its body is destroyed, so nothing
	 * reads a destroyed body.
	 */
	private void removePowerObjects() {
		mGameScene.unregisterUpdateHandler(specialObjectTimerHandle);
		specialObjectTimerHandle = null;
		mGameScene.getChild(1).detachChild(specialObjectSprite);
		mPhysicsWorld.unregisterPhysicsConnector(specialObjectPhysics);
		mPhysicsWorld.destroyBody(specialObjectBody);
		mGameScene.unregisterTouchArea(specialObjectSprite);
		isSpecialObject = false;
	}
	private void jumpKeys(Sprite face) {
		final Body faceBody = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(face);
		// Static bodies such as the walls are skipped.
		if(faceBody.getType() != BodyType.StaticBody) {
			// Push against gravity
			final Vector2 velocity = Vector2Pool.obtain(mGravityX * -10, mGravityY * -10); 
			faceBody.setLinearVelocity(velocity);
			Vector2Pool.recycle(velocity);
		}
	}
	/**
	 * Rebuilds the play area from scratch. Every body goes, the walls included, so they must be
	 * recreated before placeKeysOrder adds the keys again.
	 */
	private void repairKeys() {
		// Clear Physics connector
		mPhysicsWorld.clearPhysicsConnectors();
		// Destroy Body
		for(Body body : mPhysicsWorld.getBodies()) {
			mPhysicsWorld.destroyBody(body);
		}
		// detach all children
		mGameScene.getChild(1).detachChildren();
		// Clearing all touch areas also drops speakImage, which game type 3 registers again below.
		mGameScene.getTouchAreas().clear();
		// Recreate walls
	    final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f); 
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
	    PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);
	    mGameScene.getChild(1).attachChild(ground);
	    mGameScene.getChild(1).attachChild(roof);
	    mGameScene.getChild(1).attachChild(left);
	    mGameScene.getChild(1).attachChild(right);
	    if(gameType == 3) {
	        mGameScene.registerTouchArea(speakImage);
	    }
		placeKeysOrder(mGameScene);
	}
}
