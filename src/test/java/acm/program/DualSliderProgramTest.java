/*
 * Checks that DualSliderProgram's two range setters each reach only their own slider, that getA,
 * getB and the label setters act on the right slider or label, and that pressing Run sets
 * hasRunBeenPressed and calls run. init is called directly, without start, so no window opens; the
 * top panel is read through SliderProgramTest.top, with Run, label A, slider A, label B and slider
 * B expected at indices 0 to 4.
 */
package acm.program;

import static org.junit.Assert.*;

import java.awt.Container;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

import org.junit.Test;

public class DualSliderProgramTest {

	private DualSliderProgram program = new DualSliderProgram() {
		public void run() {
			// run only counts the latch down, so the test can wait for the call that Run triggers.
			ran.countDown();
		}
	};
	private CountDownLatch ran = new CountDownLatch(1);

	private Container initialized() {
		// A size is given before init, just as start does before calling init.
		program.setSize(500, 400);
		program.init();
		return SliderProgramTest.top(program);
	}

	@Test
	public void eachRangeSetsItsOwnSliderAlone() {
		Container top = initialized();
		JSlider sliderA = (JSlider) top.getComponent(2);
		JSlider sliderB = (JSlider) top.getComponent(4);
		program.setRangeA(0, 1000);
		assertEquals(1000, sliderA.getMaximum());
		// A 0 to 1000 range is expected to put a major tick every 100, a tenth of the range.
		assertEquals(100, sliderA.getMajorTickSpacing());
		assertEquals(100, sliderB.getMaximum());
		program.setRangeB(0, 10);
		assertEquals(10, sliderB.getMaximum());
		assertEquals(1000, sliderA.getMaximum());
	}

	@Test
	public void valuesAndLabels() {
		Container top = initialized();
		((JSlider) top.getComponent(2)).setValue(3);
		((JSlider) top.getComponent(4)).setValue(70);
		program.setSliderALabel("Rows:");
		program.setSliderBLabel("Columns:");
		assertEquals(3, program.getA());
		assertEquals(70, program.getB());
		assertEquals("Rows:", ((JLabel) top.getComponent(1)).getText());
		assertEquals("Columns:", ((JLabel) top.getComponent(3)).getText());
	}

	@Test
	public void hasRunBeenPressedOnlyAfterRun() throws Exception {
		Container top = initialized();
		assertFalse(program.hasRunBeenPressed());
		((JButton) top.getComponent(0)).doClick();
		assertTrue(program.hasRunBeenPressed());
		// Waits up to five seconds, because run may be called after doClick has already returned.
		assertTrue(ran.await(5, TimeUnit.SECONDS));
	}
}
