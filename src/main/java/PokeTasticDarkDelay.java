/*
 * Timer task that copies the controller's darkBLo and darkBHi when built, then on run passes those
 * saved values to darkenJust before calling delayPoof.
 */
import java.util.TimerTask;

public class PokeTasticDarkDelay extends TimerTask {
    mathQuizController senderer;
  int loNum;
  int hiNum;
    public PokeTasticDarkDelay(mathQuizController s) {
      super();
      senderer = s;
      loNum = senderer.darkBLo;
      hiNum = senderer.darkBHi;
    }
    public void run() {
      senderer.darkenJust(loNum, hiNum);
      senderer.delayPoof();
    }
  }
