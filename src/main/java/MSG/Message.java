/*
 * Prints a text to standard output; the msg field is kept separately and printing does not use it.
 */
package MSG;

public class Message {
	private	String	msg;
		
	public Message() {
		
		super();

	}

	/**
	 * ln 0 prints the text with a line break; any other value prints it without one.
	 */
	public void aL_ExMSG( String msg, int ln ) {
		
		if(ln == 0)System.out.println(msg);
		
		else System.out.print(msg);
		
	}
	
	public void setMsg(String msg) {
		
		this.msg = msg;
	}

	public String getMsg() {
		
		return this.msg;
	}
	
}
