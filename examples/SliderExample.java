import javax.swing.JLabel;

import acm.program.SliderProgram;

/* Draws N numbered labels on the canvas at each press of Run. */
public class SliderExample extends SliderProgram {

	public void init() {
		super.init();
		setRange(0, 100);
		setSliderLabel("Labels:");
	}

	public void run() {
		for (int i = 1; i <= getN(); i++) {
			add(new JLabel(Integer.toString(i)));
		}
	}

	public static void main(String[] args) {
		new SliderExample().start();
	}
}
