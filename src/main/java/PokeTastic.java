/*
 * Timer task that, on each run, asks the quiz controller whether its timer should continue.
 */
import java.util.TimerTask;

public class PokeTastic extends TimerTask {
    mathQuizController senderer;
    public PokeTastic(mathQuizController s) {
      super();
      senderer = s;
    }

    public void run() {
      senderer.shouldTimerContinue();
    }
  }
