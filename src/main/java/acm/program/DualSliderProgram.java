/*
 * Shows a Run button and two labelled sliders in a panel above the graphics area, and each press
 * of Run starts the program's run() on a new thread. setRangeA and setRangeB share one helper that
 * sets bounds, tick spacing and labels. run() reads the chosen values through getA and getB, and
 * hasRunBeenPressed lets it poll whether Run has been pressed yet.
 */
package acm.program;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public class DualSliderProgram extends GraphicsProgram {

	public void init() {
		//show ticks and labels and snap to ticks
		sliderA.setPaintTicks(true);
		sliderA.setSnapToTicks(true);
		sliderA.setPaintLabels(true);
		sliderB.setPaintTicks(true);
		sliderB.setSnapToTicks(true);
		sliderB.setPaintLabels(true);
	
		// Each slider takes 40% of the width reported when init runs, so a 600-pixel-wide program
		// gives each slider 240 by 50 pixels.
		sliderA.setPreferredSize(new Dimension((int)(getWidth() * 0.4), 50));
		sliderB.setPreferredSize(new Dimension((int)(getWidth() * 0.4), 50));
		
		panel.add(run);
		panel.add(labelA);
		panel.add(sliderA);
		panel.add(labelB);
		panel.add(sliderB);
		add(panel, NORTH);
		
		addActionListeners();
	}
	
	private static void setRange(int min, int max, JSlider slider) {
		slider.setMinimum(min);
		slider.setMaximum(max);
		
		//set the ticks and their corresponding values
		int log = (int)Math.log10(max - min - 1);
		// Spacing follows the order of magnitude of max - min - 1. For 0 to 1000, log10(999)
		// truncates to 2, so major ticks fall every 100 and minor ticks every 10. For 0 to 1,
		// log10(0) is negative infinity, so both spacings fall back to 1.
		slider.setMajorTickSpacing(log > 0 ? (int)Math.pow(10, log) : 1);
		slider.setMinorTickSpacing(log > 1 ? (int)Math.pow(10, log - 1) : 1);
		Hashtable<?, ?> labels = slider.createStandardLabels(slider.getMajorTickSpacing());
		slider.setLabelTable(labels);
	}
	
	public void setRangeA(int min, int max) {
		setRange(min, max, sliderA);
	}

	public void setRangeB(int min, int max) {
		setRange(min, max, sliderB);
	}
	
	public int getA() {
		return sliderA.getValue();
	}

	public int getB() {
		return sliderB.getValue();
	}
	
	public void setSliderALabel(String label) {
		labelA.setText(label);
	}

	public void setSliderBLabel(String label) {
		labelB.setText(label);
	}
	
	public void actionPerformed(ActionEvent e) {
		// This matches the JButton's default action command, which is its text "Run". The flag is
		// set before any old thread is stopped and a new one is started.
		if (e.getActionCommand().equals("Run")) {
			hasRunBeenPressed = true;
			removeAll();
			if (thread != null) thread.stop();
			thread = new Thread() {
				public void run() { DualSliderProgram.this.run(); }
			};
			thread.start();
		}
	}
	
	private Thread thread = null;
	private JPanel panel = new JPanel();
	private JButton run = new JButton("Run");
	private JSlider sliderA = new JSlider(); // the top slider
	private JSlider sliderB = new JSlider(); // the bottom slider
	private JLabel labelA = new JLabel("A:");
	private JLabel labelB = new JLabel("B:");
	/* A saftey flag that lets the program wait until run is pressed before
	 * calling getA or getB
	 */
	private volatile boolean hasRunBeenPressed = false; 
	/**
	 * Nothing in this class sets the flag back to false, so it stays true after the first press.
	 */
	public boolean hasRunBeenPressed() {
		return hasRunBeenPressed;
	}
}
