/*
 * Checks that SliderProgram's init puts a Run button, a label and a slider at the top, that
 * setRange sets ticks and labels, and that pressing Run clears the canvas and calls run on a new
 * thread while the earlier run is ended. BlockingSliderProgram's run loops forever and swallows
 * interrupts, so an interrupt alone does not end it; its queue hands each run's thread to the
 * test. The top and canvas helpers find panels by BorderLayout position and are also used by
 * DualSliderProgramTest.
 */
package acm.program;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

import org.junit.Test;

public class SliderProgramTest {

	/* Records each thread that run() is called on, and keeps it running until stopped. */
	static class BlockingSliderProgram extends SliderProgram {
		public void run() {
			runs.add(Thread.currentThread());
			while (true) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ex) { }
			}
		}

		/**
		 * A blocking queue lets the test poll with a timeout for a thread recorded on another
		 * thread.
		 */
		LinkedBlockingQueue<Thread> runs = new LinkedBlockingQueue<>();
	}

	static Container top(Program program) {
		// getLayoutComponent gives null when nothing sits at that position, and the cast then
		// passes the null through.
		return (Container) ((BorderLayout) program.getLayout()).getLayoutComponent(Program.NORTH);
	}

	static Container canvas(Program program) {
		return (Container) ((BorderLayout) program.getLayout()).getLayoutComponent(Program.CENTER);
	}

	private BlockingSliderProgram started() {
		BlockingSliderProgram program = new BlockingSliderProgram();
		program.setSize(500, 400);
		program.init();
		return program;
	}

	@Test
	public void initPutsRunLabelAndSliderAtTheTop() {
		Container top = top(started());
		assertEquals("Run", ((JButton) top.getComponent(0)).getText());
		assertEquals("N:", ((JLabel) top.getComponent(1)).getText());
		assertEquals(400, top.getComponent(2).getPreferredSize().width);
	}

	@Test
	public void setRangeSetsTicksAndLabels() {
		SliderProgram program = started();
		JSlider slider = (JSlider) top(program).getComponent(2);
		// Each row gives the maximum, major spacing, minor spacing and label count; for 0 to 100
		// that means ticks 10 and 1 with labels at 0, 10, up to 100, eleven in all, and for 0 to 1
		// both spacings are 1 with two labels.
		int[][] cases = { { 100, 10, 1, 11 }, { 1000, 100, 10, 11 }, { 1, 1, 1, 2 } };
		for (int[] expected : cases) {
			program.setRange(0, expected[0]);
			assertEquals(expected[0], slider.getMaximum());
			assertEquals(expected[1], slider.getMajorTickSpacing());
			assertEquals(expected[2], slider.getMinorTickSpacing());
			assertEquals(expected[3], slider.getLabelTable().size());
		}
	}

	@Test
	public void getNAndSetSliderLabel() {
		SliderProgram program = started();
		((JSlider) top(program).getComponent(2)).setValue(37);
		program.setSliderLabel("Count:");
		assertEquals(37, program.getN());
		assertEquals("Count:", ((JLabel) top(program).getComponent(1)).getText());
	}

	@Test
	public void runClearsTheCanvasAndStopsTheEarlierRun() throws Exception {
		BlockingSliderProgram program = started();
		program.add(new JLabel("drawn"));
		JButton run = (JButton) top(program).getComponent(0);
		run.doClick();
		// Waits up to five seconds for the first run; a thread other than this one shows that run
		// is not called on the thread that pressed Run.
		Thread first = program.runs.poll(5, TimeUnit.SECONDS);
		assertNotSame(Thread.currentThread(), first);
		// Checked only after run has started, so the canvas must have been cleared by then.
		assertEquals(0, canvas(program).getComponentCount());
		run.doClick();
		assertNotNull(program.runs.poll(5, TimeUnit.SECONDS));
		// The join has a time limit, so a thread that never ends fails the assertion instead of
		// hanging the test.
		first.join(5000);
		assertFalse(first.isAlive());
	}

	@Test
	public void anotherActionDoesNothing() throws Exception {
		BlockingSliderProgram program = started();
		program.add(new JLabel("drawn"));
		// An action whose command is not Run should start no run within 200 ms and leave the drawn
		// label on the canvas.
		program.actionPerformed(new ActionEvent(program, ActionEvent.ACTION_PERFORMED, "Other"));
		assertNull(program.runs.poll(200, TimeUnit.MILLISECONDS));
		assertEquals(1, canvas(program).getComponentCount());
	}
}
