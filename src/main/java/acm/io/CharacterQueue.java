package acm.io;

/**
 * This class represents the internal queue used for keyboard input.
 */

class CharacterQueue {
	/**
	 * Constructor: CharacterQueue
	 * Usage:
	 * CharacterQueue queue = new CharacterQueue();
	 * <p>
	 * This constructor creates a new, empty queue.
	 */
	
	public CharacterQueue() {
		// The queue always starts with an empty buffer, so dequeue blocks until something is
		// enqueued.
		buffer = "";
	}
	
	/**
	 * Method: enqueue(char)
	 * Usage:
	 * queue.enqueue(string);
	 * queue.enqueue(ch);
	 * <p>
	 * If the method is called with a character as an argument, the character
	 * is placed at the end of the queue.  If the method is called with a string,
	 * that string is added to the end of the queue.  These methods are synchronized
	 * so that no other thread can interrupt them.
	 */
	
	public synchronized void enqueue(char ch) {
		buffer += ch;
		// Wakes every blocked dequeue; each rechecks the buffer, so an extra wakeup only loops
		// again.
		notifyAll();
	}
	
	public synchronized void enqueue(String str) {
		buffer += str;
		notifyAll();
	}
	
	/**
	 * Method: dequeue
	 * Usage:
	 * ch = queue.dequeue();
	 * <p>
	 * This method removes a character from the front of the queue and returns it.
	 * If the queue is empty, the method waits until a character is available.
	 */
	
	public synchronized char dequeue() {
		// A loop, not an if, because clear() also notifies and may leave the buffer empty; an
		// interrupt just resumes waiting.
		while (buffer.length() == 0) {
			try {
				// True only while a reader is blocked on empty input.
				isWaiting = true;
				wait();
				isWaiting = false;
			} catch (InterruptedException ex) { }
		}
		char ch = buffer.charAt(0);
		// Removes the front character: "ab" becomes "b".
		buffer = buffer.substring(1);
		return ch;
	}
	
	/**
	 * Method: clear
	 * Usage:
	 * queue.clear();
	 * <p>
	 * This method clears the entire buffer from the CharacterQueue
	 */
	
	public synchronized void clear() {
		buffer = "";
		notifyAll();
	}
	
	/**
	 * Method: isWaiting
	 * Usage:
	 * if (queue.isWaiting()) . . .
	 * <p>
	 * Returns a boolean value indicating whether the ConsoleProgram is waiting for input.
	 */
	
	public boolean isWaiting() {
		return isWaiting;
	}
	
	/* Instance variables */
	
	private String buffer;
	private boolean isWaiting;
}
