/*
 * Runs on a java.util.Timer background thread and checks, on each run, a condition read from the
 * shared DocDetect object. If the condition holds, it makes a call with two decoded strings, then
 * two calls on another object read from DocDetect; otherwise it makes only the call, with
 * different strings.
 */
package evnovik.ocrlibrary;

import java.util.TimerTask;

class DocDetectTimerTask extends TimerTask{
	final DocDetect docDetect;

	DocDetectTimerTask(DocDetect docdetect){
		super();
		docDetect = docdetect;
	}

	@Override
	public void run(){
		if (LibApplication.ii_43(LibApplication.ii_11(docDetect, 785), 1957)){
			LibApplication.ii_6(Application.decodeString(""), Application.decodeString(""), 113);
			// The object is read again for each of the two calls rather than once, so each call
			// uses whatever DocDetect holds at that moment.
			LibApplication.ii_22(LibApplication.ii_11(docDetect, 374), 1055);
			LibApplication.ii_5(LibApplication.ii_11(docDetect, 374), 1374);
		} else {
			LibApplication.ii_6(Application.decodeString(""), Application.decodeString(""), 113);
		}
	}
}
