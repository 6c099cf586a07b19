/*
 * Runs an arithmetic drill window. Configuration lines fill the difficulty and length pop-ups and
 * choose the operations and number range; quizSelected starts a quiz, postQuery builds each
 * question, and number-button presses pass through numberButtonPushed and answerTried until
 * endQuiz writes the report. Settings, the current operands and answer, timing statistics and the
 * running summary text are instance fields shared by all these methods. Two java.util.Timer
 * objects run background tasks: poker ticks a PokeTastic every second during timed quizzes, and
 * delayPoker gets a fresh PokeTasticDarkDelay after each question. awakeFromNib must run first,
 * because it captures quizWindow and loads the pop-up entries.
 */
import com.apple.cocoa.application.NSButton;
import com.apple.cocoa.application.NSPopUpButton;
import com.apple.cocoa.application.NSTabView;
import com.apple.cocoa.application.NSTextField;
import com.apple.cocoa.application.NSTextView;
import com.apple.cocoa.application.NSWindow;
import com.apple.cocoa.application.NSWorkspace;
import com.apple.cocoa.foundation.NSBundle;

import java.util.Timer;

public class mathQuizController {
	/**
	 * Answer buttons whose number matches their index; the darken methods highlight them by that
	 * index, and a button titled "..." clears the typed answer instead.
	 */
	public NSButton num00, num01, num02, num03, num04, num05, num06;
	public NSButton num07, num08, num09, num10, num11, num12, num13;
	public NSButton num14, num15, num16, num17, num18, num19, num20;
	public NSButton num21, num22, num23, num24, num25;
	public NSTextField queryBox;
	public NSPopUpButton difficultyButton;
	public NSPopUpButton lengthButton;
	public NSTextView reportField;
	public NSTextField solBox, statusBox, usernameBox;
	public NSTextField yesBox1, yesBox2, yesBox3, yesBox4;
	public NSTabView tabView;
	/**
	 * biggestnumber holds a span (upper bound minus smallestnumber) once a terseconfig range is
	 * parsed; testSeconds counts down for timed quizzes and numQLimit caps untimed ones.
	 */
	int testSeconds, testSecondsTotal, smallestnumber, biggestnumber, numQLimit;
	int numQRight, lVal, rVal, eVal, wrongsThisQ, base, numQTypes, yesCount;
	/**
	 * Public copies of the current question's operands, set in delayRenew just before the delay
	 * task is scheduled.
	 */
	public int darkBHi, darkBLo;
	long timeQuizStarted;
	long timeQuizEnded;
	long timeWhenAsked, longestTime, shortestTime;
	/**
	 * delayArmed is true only while delayPoker has a scheduled task, so delayPoof cancels it at
	 * most once.
	 */
	boolean add, sub, mul, div, timedTest, quizInProgress, delayArmed;
	Timer poker, delayPoker;
	/**
	 * attemptSoFar holds the digits typed so far for a multi-digit answer; answerText is the
	 * expected answer as a string.
	 */
	String answerText, attemptSoFar;
	String summaryText, longestTimeProblem, shortestTimeProblem;
	String lastQuery, thisQuery;
	private NSWindow quizWindow;
	
	
	public void openAbout(Object sender) {
		NSWorkspace.sharedWorkspace().openFile(NSBundle.mainBundle().pathForResource("About", "rtfd"));
	}
	public void openHelp(Object sender) {
		NSWorkspace.sharedWorkspace().openFile(NSBundle.mainBundle().pathForResource("Help", "rtfd"));
	}
	public void openConfig(Object sender) {
		NSWorkspace.sharedWorkspace().openFile(NSBundle.mainBundle().pathForResource("Config", "rtfd"));
	}
	/**
	 * Swaps the bounds if given backwards, then highlights every button whose index lies in the
	 * inclusive range; darken(-1,-1) clears all 26.
	 */
	private void darken(int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		if (hi0 < lo0) {
			lo = hi0;
			hi = lo0;
		}
		num00.highlight(lo <= 0 && hi >= 0);
		num01.highlight(lo <= 1 && hi >= 1);
		num02.highlight(lo <= 2 && hi >= 2);
		num03.highlight(lo <= 3 && hi >= 3);
		num04.highlight(lo <= 4 && hi >= 4);
		num05.highlight(lo <= 5 && hi >= 5);
		num06.highlight(lo <= 6 && hi >= 6);
		num07.highlight(lo <= 7 && hi >= 7);
		num08.highlight(lo <= 8 && hi >= 8);
		num09.highlight(lo <= 9 && hi >= 9);
		num10.highlight(lo <= 10 && hi >= 10);
		num11.highlight(lo <= 11 && hi >= 11);
		num12.highlight(lo <= 12 && hi >= 12);
		num13.highlight(lo <= 13 && hi >= 13);
		num14.highlight(lo <= 14 && hi >= 14);
		num15.highlight(lo <= 15 && hi >= 15);
		num16.highlight(lo <= 16 && hi >= 16);
		num17.highlight(lo <= 17 && hi >= 17);
		num18.highlight(lo <= 18 && hi >= 18);
		num19.highlight(lo <= 19 && hi >= 19);
		num20.highlight(lo <= 20 && hi >= 20);
		num21.highlight(lo <= 21 && hi >= 21);
		num22.highlight(lo <= 22 && hi >= 22);
		num23.highlight(lo <= 23 && hi >= 23);
		num24.highlight(lo <= 24 && hi >= 24);
		num25.highlight(lo <= 25 && hi >= 25);
	}
	/**
	 * Highlights only the two end buttons of the range, not the buttons between them.
	 */
	public void darkenJust(int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		if (hi0 < lo0) {
			lo = hi0;
			hi = lo0;
		}
		num00.highlight(lo == 0 || hi == 0);
		num01.highlight(lo == 1 || hi == 1);
		num02.highlight(lo == 2 || hi == 2);
		num03.highlight(lo == 3 || hi == 3);
		num04.highlight(lo == 4 || hi == 4);
		num05.highlight(lo == 5 || hi == 5);
		num06.highlight(lo == 6 || hi == 6);
		num07.highlight(lo == 7 || hi == 7);
		num08.highlight(lo == 8 || hi == 8);
		num09.highlight(lo == 9 || hi == 9);
		num10.highlight(lo == 10 || hi == 10);
		num11.highlight(lo == 11 || hi == 11);
		num12.highlight(lo == 12 || hi == 12);
		num13.highlight(lo == 13 || hi == 13);
		num14.highlight(lo == 14 || hi == 14);
		num15.highlight(lo == 15 || hi == 15);
		num16.highlight(lo == 16 || hi == 16);
		num17.highlight(lo == 17 || hi == 17);
		num18.highlight(lo == 18 || hi == 18);
		num19.highlight(lo == 19 || hi == 19);
		num20.highlight(lo == 20 || hi == 20);
		num21.highlight(lo == 21 || hi == 21);
		num22.highlight(lo == 22 || hi == 22);
		num23.highlight(lo == 23 || hi == 23);
		num24.highlight(lo == 24 || hi == 24);
		num25.highlight(lo == 25 || hi == 25);
	}
	/**
	 * Highlights one button only; a value outside 0 to 25 clears them all.
	 */
	private void darkenJust(int lit) {
		num00.highlight(lit == 0);
		num01.highlight(lit == 1);
		num02.highlight(lit == 2);
		num03.highlight(lit == 3);
		num04.highlight(lit == 4);
		num05.highlight(lit == 5);
		num06.highlight(lit == 6);
		num07.highlight(lit == 7);
		num08.highlight(lit == 8);
		num09.highlight(lit == 9);
		num10.highlight(lit == 10);
		num11.highlight(lit == 11);
		num12.highlight(lit == 12);
		num13.highlight(lit == 13);
		num14.highlight(lit == 14);
		num15.highlight(lit == 15);
		num16.highlight(lit == 16);
		num17.highlight(lit == 17);
		num18.highlight(lit == 18);
		num19.highlight(lit == 19);
		num20.highlight(lit == 20);
		num21.highlight(lit == 21);
		num22.highlight(lit == 22);
		num23.highlight(lit == 23);
		num24.highlight(lit == 24);
		num25.highlight(lit == 25);
	}

	/**
	 * An empty name leaves the plain title; the report is rebuilt from summaryText each time the
	 * name is entered.
	 */
	public void nameEntered(NSTextField audience) {
		if (usernameBox.stringValue().compareTo("") == 0) {
			reportField.window().setTitle("Math Quiz");
		} else {
			reportField.window().setTitle(usernameBox.stringValue()+"'s Math Quiz");
		}
		reportField.setString("Report for "+usernameBox.stringValue()+"\n(at "+timeStamp.time()+")\n"+summaryText);
		usernameBox.selectText(this);
	}
	/**
	 * Cancels any pending delay task and restores the title before the early exit, so those two
	 * steps happen even when the rest is skipped.
	 */
	public void endQuiz(Object packet) {
		quizInProgress = false;
		delayPoof();
		if (usernameBox.stringValue().compareTo("") == 0) {
			quizWindow.setTitle("Math Quiz");
		} else {
			quizWindow.setTitle(usernameBox.stringValue()+"'s Math Quiz");
		}
		// When testSeconds is below -99, the method stops here, before the timer is cancelled and
		// the report is written.
		if (testSeconds < -99) {
			return;
		}
		if (timedTest) {
			poker.cancel();
			timedTest = false; // we're done
		}
		timeQuizEnded = timeStamp.nowInMillis();
		difficultyButton.setEnabled(true);
		lengthButton.setEnabled(true);
		wipeAttemptSoFar();
		statusBox.setStringValue("Done! Switch to [Get Grade] tab");
		queryBox.setStringValue("Done!");
		// Elapsed time is divided to whole seconds before rounding, e.g. 61800 ms becomes 61.
		summaryText = numQRight+" correct answers in "+LBMath.
				intRoundSmall((timeQuizEnded-timeQuizStarted)/1000)+" seconds\n\n"+summaryText;
		// Prepended after the count, so the report opens with fastest and slowest, then the count,
		// then the start line and any missed problems; shortestTime/100 is integer division, so
		// 2345 ms becomes 23 before the /10.0 scales tenths back to seconds.
		summaryText = "Fastest problem, "+(LBMath.roundSmall(shortestTime/100)/10.0)+
			" seconds, "+shortestTimeProblem+"\nSlowest problem, "+
			(LBMath.roundSmall(longestTime/100)/10.0)+
									" seconds, "+longestTimeProblem+"\n\n"+summaryText;
		// Tab type 0 shows the tabs again so the grade tab can be reached; quizSelected hides them
		// with type 4.
		tabView.setTabViewType(0);
	}
	/**
	 * Presses made while no quiz is running are ignored.
	 */
	public void numberButtonPushed(NSButton hitButon) {
		if (!quizInProgress) {
			return; // ignore unsolicited answers.
		}
		if (hitButon.title().compareTo("...") == 0) {
			wipeAttemptSoFar();
	  } else {
		answerTried(hitButon.title());
	  }
	}
	public void wipeAttemptSoFar() {
		solBox.setStringValue("");
		attemptSoFar = "";
	}
	public void print(Object packet) {
		reportField.print(this);
	}
	/**
	 * Any change first ends a running quiz, then reparses only the pop-up that sent the action,
	 * e.g. "terseconfig multiply 5-9"; any other sender is only logged.
	 */
	public void changeQuizType(Object ignorePacket) {
		if (quizInProgress) {
			endQuiz(ignorePacket); // changing quiz type terminates any current quiz
		}
		String newVal;
		if (ignorePacket != this) {
			if (ignorePacket == difficultyButton) {
				newVal = difficultyButton.title();
			String command = "terseconfig "+newVal;
			processConfigLine(command);
			statusBox.setStringValue("Difficulty selected...");
			return;
			}
			if (ignorePacket == lengthButton) {
				newVal = lengthButton.title();
			String command = "terseconfig "+newVal;
			processConfigLine(command);
			statusBox.setStringValue("Quiz length selected...");
			return;
			}
		}
		System.out.println("Unexpected request to change quiz type from "+ignorePacket);
		System.out.println("diff="+difficultyButton+" len="+lengthButton);
	}
	/**
	 * Builds one terseconfig line from both titles, e.g. "terseconfig 2 minute quiz add or
	 * subtract 0-5", which resets the operation flags and range before the quiz begins.
	 */
	public void quizSelected(Object ignorePacket) {
		String command = "terseconfig "+lengthButton.title()+" "+difficultyButton.title();
		processConfigLine(command);
		numQTypes = 0;
		if (add) numQTypes++;
		if (sub) numQTypes++;
		if (mul) numQTypes++;
		if (div) numQTypes++;
		// With no operation enabled the quiz does not start, so postQuery can never be reached
		// with nothing to ask.
		if (numQTypes <= 0) {
			System.out.println("no valid questions types to ask in math quiz");
			return;
		}
		quizInProgress = true;
		thisQuery = "";
		lastQuery = "";
		reportField.setString(
				"Enter your name in the small space above  ^  and press [Enter] to get your report");
		// Tab type 4 hides the tabs for the length of the quiz.
		tabView.setTabViewType(4);
		String anytype = lengthButton.title();
		statusBox.setStringValue("Begin "+anytype);
		summaryText = "Quiz started at "+timeStamp.dateNTime()+"\n"+anytype+"\n";
		if(add) summaryText = summaryText+"adding ";
		if(sub) summaryText = summaryText+"subtracting ";
		if(mul) summaryText = summaryText+"multiplying ";
		if(div) summaryText = summaryText+"dividing ";
		// Prints the real upper bound by adding the span back, e.g. 0 through 5.
		summaryText = summaryText+smallestnumber+" through "+(smallestnumber+biggestnumber)+"\n\n";
		// summary says where we are now.
		if (anytype.indexOf("minute") > 1 ) {
			// "2 minute quiz" has "minute" at index 2, so testSecondsTotal becomes 2*60 = 120 and
			// numQLimit is set high enough not to end the quiz first; the timer task first runs
			// after one second, then once per second.
			timedTest = true;
			numQLimit = 10000;
			testSecondsTotal = (new Integer(anytype.substring(0, anytype.indexOf(" ")))).intValue() * 60;
			testSeconds = testSecondsTotal;
			poker = new Timer();
			poker.scheduleAtFixedRate(new PokeTastic(this), 1000, 1000);
		} else if (anytype.indexOf("question") > 1) {
			timedTest = false;
			testSecondsTotal = 10000;
			testSeconds = testSecondsTotal;
			numQLimit = (new Integer(anytype.substring(0, anytype.indexOf(" ")))).intValue();
		}
		
		// The pop-ups stay disabled until endQuiz enables them again.
		difficultyButton.setEnabled(false);
		lengthButton.setEnabled(false);
		shortestTimeProblem = "";
		longestTimeProblem = "";
		// Only answers faster than 10000 ms can become the fastest problem; if every answer is
		// slower, shortestTimeProblem stays empty.
		shortestTime = 10000; // 10 seconds, in milliseconds
		longestTime = 0;
		timeQuizStarted = timeStamp.nowInMillis();
		longestTime = 0;
		numQRight = 0;
		lastQuery = "";
		postQuery();
	}
	public void delayPoof() {
		if (delayArmed) {
			delayPoker.cancel();
			delayArmed = false;
		}
	}
	/**
	 * Cancels the previous delay task before arming a new one, so no more than one is pending; the
	 * new task first runs after 5000 ms and then every 1000 ms.
	 */
	public void delayRenew() {
		delayPoof();
		darkBLo = rVal;
		darkBHi = lVal;
		delayPoker = new Timer();
		delayPoker.schedule(new PokeTasticDarkDelay(this), 5000, 1000);
		delayArmed = true;
	}
	/**
	 * Each call while timed uses up one second; when testSeconds reaches 1 it ends the quiz and
	 * returns false. The title countdown is shown only below 1000 seconds.
	 */
	public boolean shouldTimerContinue() {
		if (!timedTest) {
			return false;
		}
		if( testSeconds > 1) {
			testSeconds--;
			if (testSeconds < 1000) {
				quizWindow.setTitle(""+testSeconds+" seconds left");
			}
			return true;
		}
		endQuiz(this); // not continuing
		return false;
	}
	/**
	 * The three checks handle a whole answer on one button (e.g. "12"), the last digit of a typed
	 * answer, and a correct prefix. For answer "15", pressing 1 shows "1_" and pressing 5 finishes
	 * it.
	 */
	public void answerTried(String tried) {
		yesBox1.setStringValue("");
		yesBox2.setStringValue("");
		yesBox3.setStringValue("");
		yesBox4.setStringValue("");
		if (tried.compareTo(answerText) == 0) {
			answerWasRight(tried);
			return;
		}
		if ((attemptSoFar+tried).compareTo(answerText) == 0) {
			answerWasRight(tried);
			return;
		}
		if (answerText.startsWith(attemptSoFar+tried)) {
			attemptSoFar = attemptSoFar+tried;
			solBox.setStringValue(attemptSoFar+"_");
			return;
		}
		// A wrong digit leaves attemptSoFar as it was; it is cleared only after the third miss.
		answerWasWrong(tried);
	}
	private void answerWasRight(String tried) {
		// Elapsed time is measured from timeWhenAsked, which postQuery sets.
		int thistime = LBMath.intRoundSmall(timeStamp.nowInMillis() - timeWhenAsked);
		if (thistime < shortestTime) {
			shortestTime = thistime;
			shortestTimeProblem = queryBox.stringValue();
		}
		if (thistime > longestTime) {
			longestTime = thistime;
			longestTimeProblem = queryBox.stringValue();
		}
		// The statistics above read queryBox before postQuery replaces it; when the limit is
		// reached, endQuiz then overwrites the new question with "Done!".
		postQuery();
		numQRight++;
		wipeAttemptSoFar();
		nextYes();
		wrongsThisQ = 0;
		statusBox.setStringValue(numQRight+" answered correctly");
		if (!timedTest) {
			quizWindow.setTitle(""+(numQLimit - numQRight)+" questions to go");
			if (numQRight >= numQLimit)
				endQuiz(this);
		}
	}
	/**
	 * A miss resets the streak shown in the Yes boxes. On the third miss the problem is written to
	 * the report, counted toward the slowest time and replaced by a new one.
	 */
	private void answerWasWrong(String tried) {
		int thistime = LBMath.intRoundSmall(timeStamp.nowInMillis() - timeWhenAsked);
		wrongsThisQ++;
		yesBox1.setStringValue("");
		yesBox2.setStringValue("");
		yesBox3.setStringValue("");
		yesBox4.setStringValue("");
		yesCount = 0;
		if (wrongsThisQ >= 3) {
			if (thistime > longestTime) {
				longestTime = thistime;
				longestTimeProblem = queryBox.stringValue();
			}
			summaryText = summaryText+"What is "+queryBox.stringValue()+"\n";
			wipeAttemptSoFar();
			postQuery();
			statusBox.setStringValue("Try this one...");
		}
	}
	/**
	 * Rotates the "Yes" through the four boxes in turn, 1 to 4 and then back to 1, showing one
	 * more right answer in the streak.
	 */
	private void nextYes() {
		yesCount++;
		yesBox1.setStringValue("");
		yesBox2.setStringValue("");
		yesBox3.setStringValue("");
		yesBox4.setStringValue("");
		if (yesCount >= 5) {
			yesCount = 1;
		}
		if (yesCount == 1) yesBox1.setStringValue("Yes");
		if (yesCount == 2) yesBox2.setStringValue("Yes");
		if (yesCount == 3) yesBox3.setStringValue("Yes");
		if (yesCount == 4) yesBox4.setStringValue("Yes");
	}

	private void postAddQuery()  {
		if (add) {
		lVal = LBMath.intRound((Math.random()*biggestnumber) + smallestnumber);
		rVal = LBMath.intRound((Math.random()*biggestnumber) + smallestnumber);
		eVal = lVal + rVal;
		thisQuery = (""+lVal+"+"+rVal+"=");
		delayRenew();
}}
	/**
	 * The answer is drawn first and the left operand built from it, so the difference is never
	 * negative.
	 */
	private void postSubQuery()  {
		if (sub) {
		eVal = LBMath.intRound((Math.random()*biggestnumber) + smallestnumber);
		rVal = LBMath.intRound((Math.random()*biggestnumber) + smallestnumber);
		lVal = rVal + eVal;
		thisQuery = (""+lVal+"-"+rVal+"=");
		delayRenew();
}}
	private void postMulQuery()  {
		if (mul) {
		lVal = LBMath.intRound((Math.random()*biggestnumber) + smallestnumber);
		rVal = LBMath.intRound((Math.random()*biggestnumber) + smallestnumber);
		eVal = lVal * rVal;
		thisQuery = (""+lVal+"x"+rVal+"=");
		delayRenew();
}}
	/**
	 * The quotient is drawn first and multiplied by the divisor, so division is exact, e.g. 2 and
	 * 3 give "6/3=". The divisor is drawn from 1 upward rather than from smallestnumber.
	 */
	private void postDivQuery()  {
		if (div) {
		eVal = LBMath.intRound((Math.random()*biggestnumber) + smallestnumber);
		rVal = LBMath.intRound((Math.random()*((biggestnumber+smallestnumber)-1) +1));
		lVal = rVal * eVal;
		thisQuery = (""+lVal+"/"+rVal+"=");
		delayRenew();
}}

	/**
	 * Each of the four coin flips may overwrite the question built by the one before, so only the
	 * last enabled type that fires is asked. If none fires, thisQuery equals lastQuery and the
	 * method calls itself again, and it keeps doing so until a new question comes up.
	 */
	public void postQuery() {
		timeWhenAsked = timeStamp.nowInMillis();
		darken(-1,-1);
		delayRenew();
		if(LBMath.coinFlip(4)) {postAddQuery();}
		if(LBMath.coinFlip(4)) {postSubQuery();}
		if(LBMath.coinFlip(4)) {postMulQuery();}
		if(LBMath.coinFlip(4)) {postDivQuery();}
		answerText = ""+eVal;
		wrongsThisQ = 0;
		// quizSelected sets both strings to "" first, so the first question of a quiz must come
		// from a type that actually fires.
		if(thisQuery.compareTo(lastQuery) == 0) {
			postQuery(); // avoid posting same query twice in a row
			return; 
		}
		lastQuery = thisQuery;
		queryBox.setStringValue(thisQuery);
	}
	
	/**
	 * Tests run in order, and the first match handles the line. "clear" and "terseconfig" come
	 * first, and any line containing "quiz" becomes a length entry. A line that matches nothing,
	 * including an empty one, is logged and returns false.
	 */
	private boolean processConfigLine(String rawconfig) {
		if (rawconfig.startsWith("clear")) {
			clearAll();
			return true;
		}
		if (rawconfig.startsWith("terseconfig")) {
			add = false;
			sub = false;
			mul = false;
			div = false;
			// indexOf > 0 works because "terseconfig" fills the first 11 characters, and
			// "multiply" and "divide" match through "mul" and "div".
			if (rawconfig.indexOf("add") > 0) {
				add = true;
			}
			if (rawconfig.indexOf("sub") > 0) {
				sub = true;
			}
			if (rawconfig.indexOf("mul") > 0) {
				mul = true;
			}
			if (rawconfig.indexOf("div") > 0) {
				div = true;
			}
			if (rawconfig.indexOf("-") > 0) {
				// Only the single character before "-" becomes the lower bound, so "0-12" gives 0
				// and 12, while "10-12" would give lower 0.
				biggestnumber = new Integer(rawconfig.substring(rawconfig.indexOf("-")+1));
				smallestnumber = new Integer(rawconfig.substring(rawconfig.indexOf("-")-1, rawconfig.indexOf("-")));
			}
			if (rawconfig.indexOf("minute") > 0) {
				// "terseconfig " is 12 characters, so the number starts at index 12 and ends at
				// the next space.
				testSecondsTotal = new Integer(rawconfig.substring(12,rawconfig.indexOf(" ", 12)));
			}
			if (rawconfig.indexOf("question") > 0) {
				numQLimit = new Integer(rawconfig.substring(12,rawconfig.indexOf(" ", 12)));
			}
			// Turns the upper bound into a span: "5-9" leaves biggestnumber 4 and smallestnumber
			// 5.
			biggestnumber = biggestnumber - smallestnumber;
			return true;
		}
		if (rawconfig.startsWith("difficulty")) {
			// Skips "difficulty " so only the label is added, e.g. "multiply 5-9".
			String newVal = rawconfig.substring(11);
			difficultyButton.addItem(newVal);
			return true;
		}
		if (rawconfig.indexOf("ifficulty") >= 0) {
			difficultyButton.addItem(rawconfig);
			return true;
		}
		if (rawconfig.startsWith("length")) {
			String newVal = rawconfig.substring(7);
			lengthButton.addItem(newVal);
			return true;
		}
		if (rawconfig.indexOf("quiz") >= 0) {
			lengthButton.addItem(rawconfig);
			return true;
		}
		if (rawconfig.startsWith("biggestnumber") ) {
			biggestnumber = new Integer(rawconfig.substring(rawconfig.indexOf("=")+1));
			return true;
		}
		if (rawconfig.startsWith("smallestnumber") ) {
			smallestnumber = new Integer(rawconfig.substring(rawconfig.indexOf("=")+1));
			return true;
		}
		if (rawconfig.indexOf("base" ) >= 0) {
			base = new Integer(rawconfig.substring(rawconfig.indexOf("=")+1));
			return true;
		}
		if (rawconfig.indexOf("problemtype") >= 0) {
			add = false;
			sub = false;
			mul = false;
			div = false;
			if (rawconfig.indexOf("add") > 0) {
				add = true;
			}
			if (rawconfig.indexOf("sub") > 0) {
				sub = true;
			}
			if (rawconfig.indexOf("mul") > 0) {
				mul = true;
			}
			if (rawconfig.indexOf("div") > 0) {
				div = true;
			}
			// If no type is named, the line falls back to addition and returns false.
			if (!add && !sub && !mul && !div) {
				add = true;
				System.out.println("problemtype command contain no valid poblem types");
				return false;
			}
			return true;
		}
		System.out.println("Toms Math Quiz does not understand the following configuration command - "+rawconfig);
		return false;
	}
	/**
	 * Empties both pop-ups, so entries read from config lines after a "clear" replace the built-in
	 * ones.
	 */
	private void clearAll() {
		tabView.setTabViewType(0);
		wipeAttemptSoFar();
		yesBox1.setStringValue("");
		yesBox2.setStringValue("");
		yesBox3.setStringValue("");
		yesBox4.setStringValue("");
		yesCount = 0;
		queryBox.setStringValue("");
		statusBox.setStringValue("Choose your quiz and click Go.");
		difficultyButton.removeAllItems();
		lengthButton.removeAllItems();
	}
		 /**
		  * Runs after the interface has loaded; the first two lines add entries that "clear"
		  * removes right away. The built-in defaults come next, then the bundled text file and the
		  * system preferences file, whose lines can add pop-up entries or override settings.
		  */
		 public void awakeFromNib() {
			 summaryText = "No report yet. Take quiz first.";
			 quizWindow = difficultyButton.window();
			 processConfigLine("quiz this line shouldn't be here");
			 processConfigLine("difficulty this line shoudn't be here");
			 processConfigLine("clear");
			 processConfigLine("2 minute quiz"); processConfigLine("5 minute quiz"); processConfigLine("20 questions quiz");
			 processConfigLine("100 questions quiz");
			 processConfigLine("difficulty add or subtract 0-5");
			 processConfigLine("difficulty multiply 5-9");
			 processConfigLine("difficulty add, subtract, multiply, or divide 0-12");
			 biggestnumber = 5;
			 add = true;
			 sub = false;
			 mul = false;
			 div = false;
			 timedTest = false;
			 quizInProgress = false;
			 attemptSoFar = "";
			 String resourcePath = NSBundle.mainBundle().pathForResource("com.liquidbinary.mathquiz", "txt");
			 ReadFile contentFile = new ReadFile(resourcePath);
			ReadFile prefsFile;
			 String tmpText = contentFile.contentsAsString();
			 int tmpCount;
			 // Each pass takes text up to the next newline, and the loop's ++ then steps over that
			 // newline; "a\nbc\n" yields "a" and then "bc". Text after the last newline is not
			 // read.
			 for (int anchor=0; anchor < tmpText.length(); anchor++){
				 if (tmpText.indexOf("\n", anchor) >= 0){ //if still chars to read
					 String aline = tmpText.
					 substring(anchor,tmpText.indexOf("\n", anchor));
					 tmpCount = aline.length();
					 processConfigLine(aline);
					 anchor += tmpCount;
				 }
				 else anchor = tmpText.length();
			 }
			prefsFile = new ReadFile("/Library/Preferences/com.liquidbinary.mathquiz.txt");
			tmpText = prefsFile.contentsAsString();
			 // Echoes the preferences file to the console only when it has more than two
			 // characters.
			 if (tmpText.length() > 2)
				 System.out.println("MathQuiz processing config file from "+
						 "/Library/Preferences\n"+tmpText);
			 for (int anchor=0; anchor < tmpText.length(); anchor++){
				 if (tmpText.indexOf("\n", anchor) >= 0){ //if still chars to read
					 String aline = tmpText.
					 substring(anchor,tmpText.indexOf("\n", anchor));
					 tmpCount = aline.length();
					 processConfigLine(aline);
					 anchor += tmpCount;
				 }
				 else anchor = tmpText.length();
			 }
		 }
}
