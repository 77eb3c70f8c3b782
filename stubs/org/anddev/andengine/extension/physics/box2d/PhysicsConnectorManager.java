/* Stand-in for the game engine's physics extension (AndEngine GLES1 API): the connectors of a physics world. */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.entity.shape.Shape;

public class PhysicsConnectorManager extends CopyOnWriteArrayList<PhysicsConnector> {
	public Body findBodyByShape(final Shape pShape) {
		for(final PhysicsConnector connector : this) {
			if(connector.getShape() == pShape) {
				return connector.getBody();
			}
		}
		return null;
	}
}
