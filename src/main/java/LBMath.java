/**
 * Static numeric helpers with no shared state: coin flips, rounding rules, truncated division with
 * matching remainders, non-negative minimums, roots, logarithms, significant-digit rounding and
 * Fibonacci numbers. divulo supplies the quotient for modulo, intModulo and longModulo, and uses
 * roundSmall to truncate toward zero.
 */
public class LBMath {


	/**
	 * True when Math.random() falls below 0.5, about half the time.
	 */
	public static boolean coinFlip() {return 0 > Math.random() - .5;}

				/**
				 * True with chance about 1/n for n above 1, and always true for n of 1 or less.
				 */
				public static boolean coinFlip(int n) {return Math.random() * n <= 1;}

				/**
				 * Floors, then raises a negative result that is not whole by one: 2.7 gives 2, -2.5
				 * gives -2 and -3 stays -3.
				 */
				public static double roundSmall(double D) {
					double downD = Math.floor(D);
					return (downD < 0 && downD != D) ? downD + 1 : downD;
				}
				public static int intRoundSmall(double D) {
					double downD = Math.floor(D);
					downD = (downD < 0 && downD != D) ? downD + 1 : downD;
					return (new Double(downD)).intValue();
				}
				public static int intRound(double D) {
					// Halves round upward: 2.5 gives 3 and -2.5 gives -2.
					return (new Double(Math.round(D))).intValue();
				}

				/**
				 * Ceils, then lowers the result of a negative input that is not whole by one: 2.1 gives 3,
				 * -2.5 gives -3, -0.5 gives -1 and -2 stays -2.
				 */
				public static double roundLarge(double D) {
					double upD = Math.ceil(D);
					return (D < 0 && upD != D) ? upD - 1 : upD;
				}

				/**
				 * Truncates toward zero: 7 over 2 gives 3 and -7 over 2 gives -3. The 10000000
				 * scaling cancels out in the division.
				 */
				public static double divulo(double dividend, double divisor) {
					if (dividend < 10000000.0 && divisor < 10000000.0)
						return roundSmall(dividend * 10000000.0 / (divisor * 10000000.0));
					else
						return roundSmall(dividend / divisor);
				}

                                  public static double modulo (double dividend, double divisor){
                                    if (dividend<10000000.0 && divisor<10000000.0){
                                      // For -7 and 2 the quotient is -3, so (-70000000 + 60000000)
                                      // / 10000000 gives -1, which takes the dividend's sign.
                                      return (  dividend*10000000.0-(divulo(dividend,divisor) *divisor) *10000000.0 )/10000000.0 ;}
                                    else{
                                      return dividend-(divulo(dividend,divisor)*divisor);}}

				public static int intModulo(double dividend, double divisor) {
					return (new Double(dividend - (divulo(dividend, divisor) * divisor))).intValue();
				}
                  public static long longModulo(double dividend, double divisor) {
                                          return (new Double(dividend - (divulo(dividend, divisor) * divisor))).longValue();
                  }
                                  /**
                                   * (-1, 5) gives 5 and (3, -2) gives 3; when both are negative,
                                   * m2 comes back.
                                   */
                                  public static int minPos(int m1, int m2) {
                                    if (m1 < 0) {
                                      return m2;
                                    } else {
                                      if (m2 < 0) {
                                        return m1;
                                      }
                                    }
                                    return Math.min(m1, m2);
                                  }
                 /**
                  * Because the calls fold pairwise, the result is negative only when every
                  * argument is negative.
                  */
                 public static int minPos(int m1, int m2, int m3) {
                  return minPos(m1, minPos(m2, m3));
                                  }
                public static int minPos(int m1, int m2, int m3, int m4) {
                  return minPos(minPos(m1,m2), minPos(m3,m4));
                  }

				public static double root(double pot, double Base) {
					return Math.pow(Base, (1 / pot));
				}

	public static double logBase(double v, double b) {
		return (Math.log(v) / Math.log(b));
	}
	/**
	 * precision(3, 2) is log2(1000), about 9.97, which truncates to 9.
	 */
	public static int precision(int o, int b) {
		return (new Double(logBase(Math.pow(10, o), b))).intValue();
	}
	public static int precision(double o, double b) {
		return (new Double(logBase(Math.pow(10, o), b))).intValue();
	}


	// The whole part of |P| is taken as the number of digits.
	public static double roundTo(double O, double P) {
		return roundTo(O, Math.round(Math.floor(Math.abs(P))));
	}


					public static double roundTo(double O, long decPlace) {

            // A value of 17 digits returns the number untouched, and zero returns early because
            // its logarithm is negative infinity.
            if (decPlace == 17){
              return O;
            }

            if (O==0){
              return O;
            }

            double N = O;
		// For 1234.5 and 2, log10 is 3.09 and its ceiling is 4, so digitsFront is 2 and the
		// factor is 100. A negative value counts its digits as its size does.
		long digitsFront = Math.round(Math.ceil(logBase(Math.abs(O), 10))) - decPlace;
		double factor = Math.pow(10, Math.abs(digitsFront));
		// 0.01234 with 2 gives digitsFront -3 and factor 1000, so 12.34 rounds to 12 and becomes
		// 0.012.
		if (digitsFront >= 1) {
            N = Math.round(N/factor)*factor;
                  }
        else {
          N = Math.round(N*factor)/factor;
                  }
          return N;


	  }

	/**
	 * Two running terms leapfrog, each pass adding one to the other, after N is rounded; any N
	 * below 3 gives 1. For 5 the terms reach 2 and 3, and the final sum gives 5.
	 */
	public static double fib(double N) {
		if (N < 3) {
			return 1;
		}
		double Answer = 1;
		double Answerish = 1;
		long Num_Elements = Math.round(N);
		Num_Elements -= 3;
		while (Num_Elements > 0) {
			Answer += Answerish;
			Num_Elements--;
			if (Num_Elements > 0) {
				Answerish += Answer;
				Num_Elements--;
			}
		}
		Answer += Answerish;
		return Answer;
	}
}
