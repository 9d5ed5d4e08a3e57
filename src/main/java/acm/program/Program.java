package acm.program;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Base of every program: a panel with a BorderLayout that start() puts in a window, then runs.
 */
public class Program extends JPanel implements ActionListener {

	public static final String NORTH = BorderLayout.NORTH;
	public static final String CENTER = BorderLayout.CENTER;

	public Program() {
		super(new BorderLayout());
	}

	public void init() {
	}

	public void run() {
	}

	public void start() {
		JFrame frame = new JFrame(getClass().getName());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The size is set before init, so init can lay out from getWidth().
		setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		setPreferredSize(getSize());
		init();
		frame.add(this);
		frame.pack();
		frame.setVisible(true);
		run();
	}

	/* Makes this program the listener of every button inside it, in nested panels too. */
	public void addActionListeners() {
		addActionListeners(this);
	}

	private void addActionListeners(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof AbstractButton) {
				((AbstractButton) component).addActionListener(this);
			} else if (component instanceof Container) {
				addActionListeners((Container) component);
			}
		}
	}

	public void actionPerformed(ActionEvent e) {
	}

	private static final int DEFAULT_WIDTH = 800;
	private static final int DEFAULT_HEIGHT = 600;
}
