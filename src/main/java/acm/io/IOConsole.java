package acm.io;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/**
 * The console of a ConsoleProgram: it shows lines of text, and each key typed into it is shown
 * and placed on its CharacterQueue, where readLine takes it.
 */
public class IOConsole extends JTextArea {

	public IOConsole() {
		// Typed keys are shown by the listener below, not by the text area itself.
		setEditable(false);
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				append(String.valueOf(e.getKeyChar()));
				queue.enqueue(e.getKeyChar());
			}
		});
	}

	public void println(String text) {
		append(text + "\n");
	}

	/* Shows the prompt and waits for the characters typed up to Enter, which is left out. */
	public String readLine(String prompt) {
		append(prompt);
		StringBuilder line = new StringBuilder();
		for (char ch = queue.dequeue(); ch != '\n'; ch = queue.dequeue()) {
			line.append(ch);
		}
		return line.toString();
	}

	private CharacterQueue queue = new CharacterQueue();
}
