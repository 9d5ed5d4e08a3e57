import java.awt.Color;
import java.util.Arrays;

import acm.program.FinchProgram;

/* Asks for a name, greets it, drives the Finch, lights its LED and prints what it senses. */
public class FinchExample extends FinchProgram {

	public void run() {
		String name = readLine("What is your name? ");
		println("Hello, " + name + "!");
		setWheelVelocities(150, 150, 1000);
		setLED(Color.GREEN, 500);
		println("Light sensors: " + Arrays.toString(getLightSensors()));
		println("Obstacles: " + Arrays.toString(getObstacleSensors()));
		println("Accelerations: " + Arrays.toString(getAccelerations()));
		println("Temperature: " + getTemperature());
		quit();
	}

	public static void main(String[] args) {
		new FinchExample().start();
	}
}
