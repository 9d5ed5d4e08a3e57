import javax.swing.JLabel;

import acm.program.DualSliderProgram;

/* Draws A times B, once Run has been pressed. */
public class DualSliderExample extends DualSliderProgram {

	public void init() {
		super.init();
		setRangeA(0, 10);
		setRangeB(0, 100);
	}

	public void run() {
		if (hasRunBeenPressed()) {
			add(new JLabel(getA() + " x " + getB() + " = " + getA() * getB()));
		}
	}

	public static void main(String[] args) {
		new DualSliderExample().start();
	}
}
