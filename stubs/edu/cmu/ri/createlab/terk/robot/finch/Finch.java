/*
 * Stand-in for the Finch robot and its Java library, which no registry serves and no machine
 * here has attached. Commands print one line naming the command and its values; sensors read
 * system properties at each call (see README.md), and the checks are worked out from them.
 */
package edu.cmu.ri.createlab.terk.robot.finch;

import java.awt.Color;

public class Finch {

	/* Commands */

	public void setWheelVelocities(int left, int right) {
		command("setWheelVelocities", left, right);
	}

	public void setWheelVelocities(int left, int right, int holdTime) {
		command("setWheelVelocities", left, right, holdTime);
		sleep(holdTime);
		stopWheels();
	}

	public void stopWheels() {
		command("stopWheels");
	}

	public void setLED(Color color) {
		setLED(color.getRed(), color.getGreen(), color.getBlue());
	}

	public void setLED(Color color, int duration) {
		setLED(color.getRed(), color.getGreen(), color.getBlue(), duration);
	}

	public void setLED(int red, int green, int blue) {
		command("setLED", red, green, blue);
	}

	public void setLED(int red, int green, int blue, int duration) {
		command("setLED", red, green, blue, duration);
		sleep(duration);
		setLED(0, 0, 0);
	}

	public void buzz(int freq, int duration) {
		command("buzz", freq, duration);
		sleep(duration);
	}

	public void playTone(int freq, int duration) {
		command("playTone", freq, duration);
		sleep(duration);
	}

	public void playTone(int frequency, int volume, int duration) {
		command("playTone", frequency, volume, duration);
		sleep(duration);
	}

	public void playClip(String fileLocation) {
		command("playClip", fileLocation);
	}

	/**
	 * Only prints the phrase; the library speaks it aloud through text to speech.
	 */
	public void saySomething(String phrase) {
		command("saySomething", phrase);
	}

	public void saySomething(String phrase, int duration) {
		command("saySomething", phrase, duration);
		sleep(duration);
	}

	/**
	 * Only prints a line; the library's graph methods open a window that plots the robot's
	 * readings.
	 */
	public void showAccelerometerGraph() {
		command("showAccelerometerGraph");
	}

	public void showLightSensorGraph() {
		command("showLightSensorGraph");
	}

	public void showTemperatureGraph() {
		command("showTemperatureGraph");
	}

	public void updateAccelerometerGraph(double xVal, double yVal, double zVal) {
		command("updateAccelerometerGraph", xVal, yVal, zVal);
	}

	public void updateLightSensorGraph(int leftVal, int rightVal) {
		command("updateLightSensorGraph", leftVal, rightVal);
	}

	public void updateTemperatureGraph(double tempCelcius) {
		command("updateTemperatureGraph", tempCelcius);
	}

	public void closeAccelerometerGraph() {
		command("closeAccelerometerGraph");
	}

	public void closeLightSensorGraph() {
		command("closeLightSensorGraph");
	}

	public void closeTemperatureGraph() {
		command("closeTemperatureGraph");
	}

	/**
	 * Only prints a line; the library's quit also ends the connection to the robot.
	 */
	public void quit() {
		command("quit");
	}

	public void sleep(int timeMs) {
		try {
			Thread.sleep(timeMs);
		} catch (InterruptedException ex) { }
	}

	/* Sensors */

	public int[] getLightSensors() {
		String[] values = reading("finch.lightSensors", "0,0");
		return new int[] { Integer.parseInt(values[0]), Integer.parseInt(values[1]) };
	}

	public int getLeftLightSensor() {
		return getLightSensors()[0];
	}

	public int getRightLightSensor() {
		return getLightSensors()[1];
	}

	public boolean isLeftLightSensor(int sensitivity) {
		return getLeftLightSensor() > sensitivity;
	}

	public boolean isRightLightSensor(int sensitivity) {
		return getRightLightSensor() > sensitivity;
	}

	public boolean[] getObstacleSensors() {
		String[] values = reading("finch.obstacleSensors", "false,false");
		return new boolean[] { Boolean.parseBoolean(values[0]), Boolean.parseBoolean(values[1]) };
	}

	public boolean isObstacleLeftSide() {
		return getObstacleSensors()[0];
	}

	public boolean isObstacleRightSide() {
		return getObstacleSensors()[1];
	}

	public boolean isObstacle() {
		return isObstacleLeftSide() || isObstacleRightSide();
	}

	/* In g; a robot standing level reads 1 on Z. */
	public double[] getAccelerations() {
		String[] values = reading("finch.accelerations", "0,0,1");
		return new double[] { Double.parseDouble(values[0]), Double.parseDouble(values[1]),
				Double.parseDouble(values[2]) };
	}

	public double getXAcceleration() {
		return getAccelerations()[0];
	}

	public double getYAcceleration() {
		return getAccelerations()[1];
	}

	public double getZAcceleration() {
		return getAccelerations()[2];
	}

	/* Beak up when X is above TILT, down when below -TILT. */
	public boolean isBeakUp() {
		return getXAcceleration() > TILT;
	}

	public boolean isBeakDown() {
		return getXAcceleration() < -TILT;
	}

	/* Left wing down when Y is above TILT, right wing down when below -TILT. */
	public boolean isLeftWingDown() {
		return getYAcceleration() > TILT;
	}

	public boolean isRightWingDown() {
		return getYAcceleration() < -TILT;
	}

	/* Level when Z is above LEVEL, upside down when below -LEVEL. */
	public boolean isFinchLevel() {
		return getZAcceleration() > LEVEL;
	}

	public boolean isFinchUpsideDown() {
		return getZAcceleration() < -LEVEL;
	}

	public boolean isShaken() {
		return Boolean.getBoolean("finch.shaken");
	}

	public boolean isTapped() {
		return Boolean.getBoolean("finch.tapped");
	}

	public double getTemperature() {
		return Double.parseDouble(System.getProperty("finch.temperature", "20").trim());
	}

	public boolean isTemperature(double degLimit) {
		return getTemperature() > degLimit;
	}

	private static void command(String name, Object... values) {
		StringBuilder line = new StringBuilder(name);
		for (Object value : values) {
			line.append(' ').append(value);
		}
		System.out.println(line);
	}

	private static String[] reading(String property, String unset) {
		return System.getProperty(property, unset).trim().split("\\s*,\\s*");
	}

	private static final double TILT = 0.5;
	private static final double LEVEL = 0.8;
}
