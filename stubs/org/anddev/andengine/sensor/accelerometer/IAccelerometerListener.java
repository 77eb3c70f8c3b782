/* Stand-in for the game engine (AndEngine GLES1 API): told of each accelerometer reading. */
package org.anddev.andengine.sensor.accelerometer;

public interface IAccelerometerListener {
	void onAccelerometerChanged(AccelerometerData pAccelerometerData);
}
