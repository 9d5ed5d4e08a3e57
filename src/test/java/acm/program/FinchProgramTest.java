/*
 * Checks FinchProgram against the Finch stub: building one prints two connection lines to its
 * console and changes user.dir, commands reach standard output in the order given, and readings
 * and checks follow the finch.* system properties. Because these tests change process-wide state,
 * restore puts back user.dir and System.out and clears the four reading properties after each
 * test.
 */
package acm.program;

import static org.junit.Assert.*;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class FinchProgramTest {

	/**
	 * JUnit 4 builds a new test instance for each test method, so these fields hold the values
	 * from before that test.
	 */
	private String userDirectory = System.getProperty("user.dir");
	private PrintStream standardOutput = System.out;

	@After
	public void restore() {
		System.setProperty("user.dir", userDirectory);
		System.setOut(standardOutput);
		// finch.shaken and finch.tapped are not cleared, since no test here sets them.
		for (String reading : new String[] { "lightSensors", "obstacleSensors", "accelerations", "temperature" }) {
			System.clearProperty("finch." + reading);
		}
	}

	@Test
	public void constructingConnectsToTheFinch() {
		FinchProgram program = new FinchProgram();
		assertEquals("Setting working directory to /usr/lib/java for loading finch library.\n"
				+ "Connecting to Finch...this may take a few seconds...\n",
				ConsoleProgramTest.console(program).getText());
		assertEquals("/usr/lib/java", System.getProperty("user.dir"));
		assertNotNull(program.getFinch());
	}

	@Test
	public void commandsReachTheRobotInOrder() {
		FinchProgram program = new FinchProgram();
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Output is redirected only after the program is built, so only the commands below are
		// captured.
		System.setOut(new PrintStream(output, true));
		program.setWheelVelocities(100, -100, 10);
		program.setLED(Color.ORANGE);
		program.setLED(1, 2, 3);
		program.playTone(440, 50, 10);
		// The timed setWheelVelocities sleeps 10 ms and then prints stopWheels; Color.ORANGE is
		// 255, 200, 0; the trailing empty string makes the joined text end with a separator, as
		// println does.
		assertEquals(String.join(System.lineSeparator(), "setWheelVelocities 100 -100 10", "stopWheels",
				"setLED 255 200 0", "setLED 1 2 3", "playTone 440 50 10", ""), output.toString());
	}

	@Test
	public void readingsComeBackFromTheRobot() {
		FinchProgram program = new FinchProgram();
		// Unset properties give the stub's defaults: no light, no obstacles, accelerations 0, 0, 1
		// (so level), and 20 degrees, which is not above 30.
		assertArrayEquals(new int[] { 0, 0 }, program.getLightSensors());
		assertFalse(program.isObstacle());
		assertTrue(program.isFinchLevel());
		assertFalse(program.isTemperature(30));
		// Properties are read at every call, so setting them after construction changes the very
		// next reading.
		System.setProperty("finch.lightSensors", "30,200");
		System.setProperty("finch.obstacleSensors", "false,true");
		System.setProperty("finch.accelerations", "0.9,-0.7,-1");
		System.setProperty("finch.temperature", "31.5");
		assertArrayEquals(new int[] { 30, 200 }, program.getLightSensors());
		// The left reading 30 is not above 100 but the right reading 200 is.
		assertFalse(program.isLeftLightSensor(100));
		assertTrue(program.isRightLightSensor(100));
		assertTrue(program.isObstacle());
		assertFalse(program.isObstacleLeftSide());
		assertArrayEquals(new double[] { 0.9, -0.7, -1 }, program.getAccelerations(), 0);
		// X is 0.9 > 0.5, so the beak is up; Y is -0.7 < -0.5, so the right wing is down; Z is -1
		// < -0.8, so the Finch is upside down and not level.
		assertTrue(program.isBeakUp());
		assertFalse(program.isBeakDown());
		assertTrue(program.isRightWingDown());
		assertFalse(program.isLeftWingDown());
		assertTrue(program.isFinchUpsideDown());
		assertFalse(program.isFinchLevel());
		assertEquals(31.5, program.getTemperature(), 0);
		assertTrue(program.isTemperature(30));
	}
}
