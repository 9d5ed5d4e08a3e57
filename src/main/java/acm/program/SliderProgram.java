/*
 * Puts a Run button and one labelled slider above the graphics area, with the slider sized to 80%
 * of the width reported when init runs. Each press of Run starts run() on a new thread, and getN
 * returns the slider's current value.
 */
package acm.program;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public class SliderProgram extends GraphicsProgram {

	public void init() {
		//show ticks and labels and snap to ticks
		slider.setPaintTicks(true);
		slider.setSnapToTicks(true);
		slider.setPaintLabels(true);
	
		slider.setPreferredSize(new Dimension((int)(getWidth() * 0.8), 50));
		
		panel.add(run);
		panel.add(labelN);
		panel.add(slider);
		add(panel, NORTH);
		
		addActionListeners();
	}
	
	
	public void setRange(int min, int max) {
		slider.setMinimum(min);
		slider.setMaximum(max);
		
		//set the ticks and their corresponding values
		int log = (int)Math.log10(max - min - 1);
		// Spacing follows the magnitude of max - min - 1. For 0 to 100, log10(99) truncates to 1,
		// so major ticks fall every 10 and minor ticks every 1.
		slider.setMajorTickSpacing(log > 0 ? (int)Math.pow(10, log) : 1);
		slider.setMinorTickSpacing(log > 1 ? (int)Math.pow(10, log - 1) : 1);
		Hashtable<?, ?> labels = slider.createStandardLabels(slider.getMajorTickSpacing());
		slider.setLabelTable(labels);
	}
	
	public int getN() {
		return slider.getValue();
	}
	
	public void setSliderLabel(String label) {
		labelN.setText(label);
	}

	
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("Run")) {
			// No flag records the press here. Any earlier run thread is stopped before the new one
			// starts.
			removeAll();
			if (thread != null) thread.stop();
			thread = new Thread() {
				public void run() { SliderProgram.this.run(); }
			};
			thread.start();
		}
	}
	
	private Thread thread = null;
	private JPanel panel = new JPanel();
	private JButton run = new JButton("Run");
	private JSlider slider = new JSlider();
	private JLabel labelN = new JLabel("N:");
}
