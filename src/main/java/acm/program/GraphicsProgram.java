package acm.program;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * Program whose centre is a canvas; add(Component) puts things on it and removeAll clears it.
 */
public class GraphicsProgram extends Program {

	public GraphicsProgram() {
		super.add(canvas, CENTER);
	}

	public Component add(Component component) {
		canvas.add(component);
		// The canvas may already be showing, so it is laid out and painted again.
		canvas.revalidate();
		canvas.repaint();
		return component;
	}

	/* Clears the canvas alone; the panels around it stay. */
	public void removeAll() {
		canvas.removeAll();
		canvas.revalidate();
		canvas.repaint();
	}

	private JPanel canvas = new JPanel();
}
