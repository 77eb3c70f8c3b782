/* Stand-in for the game engine's physics extension (AndEngine GLES1 API), handed on to libGDX's Box2D. As an update
 * handler it steps its World and moves each connected shape to its body, at 32 pixels a metre. */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	public static final float PIXEL_TO_METER_RATIO = 32.0f;

	static {
		Box2D.init();
	}

	private final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	@Override
	public synchronized void onUpdate(final float pSecondsElapsed) {
		this.mWorld.step(pSecondsElapsed, 8, 8);
		for(final PhysicsConnector connector : this.mPhysicsConnectorManager) {
			connector.onUpdate();
		}
	}

	/** Nothing of its own to reset: bodies and connectors go with their own calls. */
	@Override
	public void reset() {
	}

	public synchronized Body createBody(final BodyDef pBodyDef, final com.badlogic.gdx.physics.box2d.Shape pShape, final FixtureDef pFixtureDef) {
		final Body body = this.mWorld.createBody(pBodyDef);
		pFixtureDef.shape = pShape;
		body.createFixture(pFixtureDef);
		pShape.dispose();
		return body;
	}

	public synchronized void setGravity(final Vector2 pGravity) {
		this.mWorld.setGravity(pGravity);
	}

	public synchronized void clearForces() {
		this.mWorld.clearForces();
	}

	/** A copy, so the caller may destroy bodies while it iterates. */
	public synchronized List<Body> getBodies() {
		final Array<Body> bodies = new Array<Body>();
		this.mWorld.getBodies(bodies);
		final List<Body> copy = new ArrayList<Body>();
		for(final Body body : bodies) {
			copy.add(body);
		}
		return copy;
	}

	public synchronized void destroyBody(final Body pBody) {
		this.mWorld.destroyBody(pBody);
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return this.mPhysicsConnectorManager;
	}

	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		this.mPhysicsConnectorManager.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		this.mPhysicsConnectorManager.remove(pPhysicsConnector);
	}

	public void clearPhysicsConnectors() {
		this.mPhysicsConnectorManager.clear();
	}
}
