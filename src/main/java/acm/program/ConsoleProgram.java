package acm.program;

import javax.swing.JScrollPane;

import acm.io.IOConsole;

/**
 * Program whose centre is a console; println and readLine hand on to it.
 */
public class ConsoleProgram extends Program {

	public ConsoleProgram() {
		// Added here, so a subclass's constructor can already print.
		add(new JScrollPane(console), CENTER);
	}

	public void println(String text) {
		console.println(text);
	}

	public String readLine(String prompt) {
		return console.readLine(prompt);
	}

	private IOConsole console = new IOConsole();
}
