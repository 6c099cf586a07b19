/*
 * Checks LBMath's rounding, division, minimum, significant-digit and sequence helpers against
 * worked cases.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules that LBMath's comments state.
 */
public class LBMathTest {

	@Test
	public void roundingMovesNegativeResultsByOne() {
		// roundSmall goes toward zero and roundLarge away from it: 2.7 gives 2 and -2.5 gives -2
		// with the first, while 2.1 gives 3 and -2.5 gives -3 with the second; whole values such
		// as -3 stay as they are.
		assertEquals(2, LBMath.roundSmall(2.7), 0);
		assertEquals(-2, LBMath.roundSmall(-2.5), 0);
		assertEquals(-2, LBMath.intRoundSmall(-2.5));
		assertEquals(-3, LBMath.roundSmall(-3), 0);
		assertEquals(-3, LBMath.intRoundSmall(-3));
		assertEquals(3, LBMath.roundLarge(2.1), 0);
		assertEquals(-3, LBMath.roundLarge(-2.5), 0);
		assertEquals(-2, LBMath.roundLarge(-2), 0);
		assertEquals(-1, LBMath.roundLarge(-0.5), 0);
	}

	@Test
	public void divuloAndModuloKeepTheDividendsSign() {
		// The quotient drops its fraction and the remainder keeps the dividend's sign, so -7 by 2
		// gives -3 and -1, and -3*2 + -1 = -7.
		assertEquals(3, LBMath.divulo(7, 2), 0);
		assertEquals(-3, LBMath.divulo(-7, 2), 0);
		assertEquals(1, LBMath.modulo(7, 2), 0);
		assertEquals(-1, LBMath.modulo(-7, 2), 0);
		assertEquals(-1, LBMath.intModulo(-7, 2));
		assertEquals(0, LBMath.modulo(-6, 2), 0);
		assertEquals(1, LBMath.modulo(20000001, 2), 0);
	}

	@Test
	public void minPosSkipsNegativeArguments() {
		// A negative argument counts as absent, so minPos(-1, 5) is 5; the result is negative only
		// when every argument is.
		assertEquals(3, LBMath.minPos(3, 5));
		assertEquals(5, LBMath.minPos(-1, 5));
		assertEquals(3, LBMath.minPos(3, -1));
		assertTrue(LBMath.minPos(-1, -2) < 0);
		assertEquals(7, LBMath.minPos(-1, -1, 7));
		assertEquals(4, LBMath.minPos(9, -1, -1, 4));
	}

	@Test
	public void roundToKeepsSignificantDigits() {
		// A digit count of -2.9 acts as 2, and 17 digits leave 1234.5 whole.
		assertEquals(1200, LBMath.roundTo(1234.5, 2L), 0);
		assertEquals(1.23, LBMath.roundTo(1.2345, 3L), 1e-9);
		assertEquals(-1200, LBMath.roundTo(-1234.5, 2L), 0);
		assertEquals(0.012, LBMath.roundTo(0.012345, 2L), 1e-9);
		assertEquals(1200, LBMath.roundTo(1234.5, -2.9), 0);
		assertEquals(1234.5, LBMath.roundTo(1234.5, 17L), 0);
		assertEquals(0, LBMath.roundTo(0, 2L), 0);
	}

	@Test
	public void fibStartsWithTwoOnes() {
		// The sequence begins with two ones, so fib(7) is 13 and fib(8) is 21.
		assertEquals(1, LBMath.fib(1), 0);
		assertEquals(1, LBMath.fib(2), 0);
		assertEquals(2, LBMath.fib(3), 0);
		assertEquals(13, LBMath.fib(7), 0);
		assertEquals(21, LBMath.fib(8), 0);
	}
}
