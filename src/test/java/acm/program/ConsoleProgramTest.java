/*
 * Checks that readLine on a ConsoleProgram waits until a line ending in a newline is typed, and
 * that the console then shows the earlier output, the prompt and the echoed keys; the console
 * helper is shared with FinchProgramTest.
 */
package acm.program;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;

public class ConsoleProgramTest {

	static JTextArea console(ConsoleProgram program) {
		// Relies on the console's scroll pane being the program's first child, so the cast fails
		// if another component is added ahead of it.
		return (JTextArea) ((JScrollPane) program.getComponent(0)).getViewport().getView();
	}

	@Test
	public void readLineWaitsForTheLineTyped() throws Exception {
		ConsoleProgram program = new ConsoleProgram();
		program.println("Hello");
		// readLine blocks on the character queue, so it runs on another thread while this one
		// types.
		CompletableFuture<String> line = CompletableFuture.supplyAsync(() -> program.readLine("Name? "));
		Thread.sleep(200);
		assertFalse(line.isDone());
		JTextArea console = console(program);
		for (char ch : "Ada\n".toCharArray()) {
			for (KeyListener listener : console.getKeyListeners()) {
				// The listeners are called directly on this thread, so each character is echoed
				// and queued in order with no event queue between.
				listener.keyTyped(new KeyEvent(console, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch));
			}
		}
		assertEquals("Ada", line.get(5, TimeUnit.SECONDS));
		// The newline is echoed by the key listener even though readLine leaves it out of its
		// result.
		assertEquals("Hello\nName? Ada\n", console.getText());
	}
}
