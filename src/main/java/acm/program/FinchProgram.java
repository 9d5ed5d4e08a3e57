/*
 * Gives a console program a robot object from the imported Finch library and forwards calls to it.
 * The constructor prints progress messages, points the user.dir system property at a fixed library
 * directory, and then builds the Finch. Every later call works on that one object, which nothing
 * else in this class reassigns. Each public method other than getFinch passes its arguments
 * unchanged to the Finch method of the same name and returns that method's result, if there is
 * one. getFinch hands out the same object for methods not wrapped here.
 */
package acm.program;

import edu.cmu.ri.createlab.terk.robot.finch.Finch;

import java.awt.Color;

public class FinchProgram extends ConsoleProgram {

	public FinchProgram() {
		println("Setting working directory to " + LIB_PATH + " for loading finch library.");
		// The property is changed before the Finch is built, since the message above ties this
		// directory to loading the library. This class never restores the old value.
		System.setProperty("user.dir", LIB_PATH);
		println("Connecting to Finch...this may take a few seconds...");
		// If building the Finch throws, the constructor fails and no program object exists, so the
		// wrappers never work on an unassigned finch.
		finch = new Finch();
	}
	
	/* Getter for the finch object.  Allows students to use the full finch api */
	
	public Finch getFinch() {
		// Calls made on the returned object and calls made through the wrappers below act on the
		// same Finch.
		return finch;
	}
	
	/* Pass-through methods reproducing the Finch API. */
	
	public void buzz(int freq, int duration) {
		finch.buzz(freq, duration);
	}
	
	public void closeAccelerometerGraph() {
		finch.closeAccelerometerGraph();
	}
	
	public void closeLightSensorGraph() {
		finch.closeLightSensorGraph();
	}
	
	public void closeTemperatureGraph() {
		finch.closeTemperatureGraph();
	}
	
	public double[] getAccelerations() {
		return finch.getAccelerations();
	}
	
	public int getLeftLightSensor() {
		return finch.getLeftLightSensor();
	}
	
	public int[] getLightSensors() {
		return finch.getLightSensors();
	}
	
	public boolean[] getObstacleSensors() {
		return finch.getObstacleSensors();
	}
	
	public int getRightLightSensor() {
		return finch.getRightLightSensor();
	}
	
	public double getTemperature() {
		return finch.getTemperature();
	}
	
	public double getXAcceleration() {
		return finch.getXAcceleration();
	}
	
	public double getYAcceleration() {
		return finch.getYAcceleration();
	}
	
	public double getZAcceleration() {
		return finch.getZAcceleration();
	}
	
	public boolean isBeakDown() {
		return finch.isBeakDown();
	}
	
	public boolean isBeakUp() {
		return finch.isBeakUp();
	}
	
	public boolean isFinchLevel() {
		return finch.isFinchLevel();
	}
	
	public boolean isFinchUpsideDown() {
		return finch.isFinchUpsideDown();
	}
	
	public boolean isLeftLightSensor(int sensitivity) {
		return finch.isLeftLightSensor(sensitivity);
	}
	
	public boolean isLeftWingDown() {
		return finch.isLeftWingDown();
	}
	
	public boolean isObstacle() {
		return finch.isObstacle();
	}
	
	public boolean isObstacleLeftSide() {
		return finch.isObstacleLeftSide();
	}
	
	public boolean isObstacleRightSide() {
		return finch.isObstacleRightSide();
	}
	
	public boolean isRightLightSensor(int sensitivity) {
		return finch.isRightLightSensor(sensitivity);
	}
	
	public boolean isRightWingDown() {
		return finch.isRightWingDown();
	}
	
	public boolean isShaken() {
		return finch.isShaken();
	}
	
	public boolean isTapped() {
		return finch.isTapped();
	}
	
	public boolean isTemperature(double degLimit) {
		return finch.isTemperature(degLimit);
	}
	
	public void playClip(String fileLocation) {
		finch.playClip(fileLocation);
	}
	
	public void playTone(int freq, int duration) {
		finch.playTone(freq, duration);
	}
	
	/**
	 * These overloads, like those of saySomething, setLED and setWheelVelocities, each map
	 * one-to-one onto the Finch overload with the same parameter list.
	 */
	public void playTone(int frequency, int volume, int duration) {
		finch.playTone(frequency, volume, duration);
	}
	
	public void quit() {
		finch.quit();
	}
	
	public void saySomething(String phrase) {
		finch.saySomething(phrase);
	}
	
	public void saySomething(String phrase, int duration) {
		finch.saySomething(phrase, duration);
	}
	
	public void setLED(Color color) {
		finch.setLED(color);
	}
	
	public void setLED(Color color, int duration) {
		finch.setLED(color, duration);
	}
	
	public void setLED(int red, int green, int blue) {
		finch.setLED(red, green, blue);
	}
	
	public void setLED(int red, int green, int blue, int duration) {
		finch.setLED(red, green, blue, duration);
	}
	
	public void setWheelVelocities(int left, int right) {
		finch.setWheelVelocities(left, right);
	}
	
	public void setWheelVelocities(int left, int right, int holdTime) {
		finch.setWheelVelocities(left, right, holdTime);
	}
	
	public void showAccelerometerGraph() {
		finch.showAccelerometerGraph();
	}
	
	public void showLightSensorGraph() {
		finch.showLightSensorGraph();
	}
	
	public void showTemperatureGraph() {
		finch.showTemperatureGraph();
	}
	
	/**
	 * This delegates to the Finch's own sleep rather than pausing this program by other means.
	 */
	public void sleep(int timeMs) {
		finch.sleep(timeMs);
	}
	
	public void stopWheels() {
		finch.stopWheels();
	}
	
	public void updateAccelerometerGraph(double xVal, double yVal, double zVal) {
		finch.updateAccelerometerGraph(xVal, yVal, zVal);
	}
	
	public void updateLightSensorGraph(int leftVal, int rightVal) {
		finch.updateLightSensorGraph(leftVal, rightVal);
	}
	
	public void updateTemperatureGraph(double tempCelcius) {
		finch.updateTemperatureGraph(tempCelcius);
	}
	
	/* The Finch object */
	private Finch finch;

	
	/* Directory used as the working directory for loading the finch library. */
	private static final String LIB_PATH = "/usr/lib/java";
}
