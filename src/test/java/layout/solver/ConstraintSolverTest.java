/*
 * Tests of ConstraintSolver: solve and optimize on small problems, the spreading by graph depth,
 * a limiter's grid, locked variables and applyAlignment.
 */
package layout.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConstraintSolverTest
{
    /**
     * With a null limiter, values are not put on a grid.
     */
    private static final Settings PLAIN = new Settings(new Options(null), 0);

    /**
     * Every variable gets the same 2 and is appended, so order is insertion order until solve
     * reorders it.
     */
    private static Variable add(Problem problem, double low, double high)
    {
        Variable variable = new Variable(new Interval(low, high), 2);
        problem.getVariables().add(variable);
        return variable;
    }

    private static double[] run(Problem problem, boolean solve)
    {
        return run(problem, solve, PLAIN);
    }

    /**
     * optimize always runs and solve only on request, and values are read in the problem's order
     * as it stands afterwards.
     */
    private static double[] run(Problem problem, boolean solve, Settings settings)
    {
        ConstraintSolver solver = new ConstraintSolver(problem, settings);
        if (solve)
        {
            solver.solve();
        }
        solver.optimize();
        double[] values = new double[problem.variableCount()];
        for (int i = 0; i < values.length; i++)
        {
            values[i] = problem.getValue(problem.getVariable(i));
        }
        return values;
    }

    @Test
    void solveAndOptimizeOrderAndSpaceTheVariables()
    {
        Problem problem = new Problem(false);
        Variable a = add(problem, 10, 20);
        Variable b = add(problem, 0, 12);
        Variable c = add(problem, 5, 15);
        double[] values = run(problem, true);
        assertEquals(java.util.List.of(b, a, c), problem.getVariables());
        for (int i = 0; i < values.length; i++)
        {
            // clamp giving back the value unchanged means it already lies in the variable's
            // bounds.
            assertTrue(problem.getVariable(i).getBounds().clamp(values[i]) == values[i]);
            assertTrue(i == 0 || values[i] - values[i - 1] >= 2.5);
        }
    }

    @Test
    void solveReordersAnInvertedPair()
    {
        Problem problem = new Problem(false);
        Variable a = add(problem, 12, 20);
        Variable b = add(problem, 3, 10);
        double[] values = run(problem, true);
        assertSame(b, problem.getVariable(0));
        assertSame(a, problem.getVariable(1));
        // 7.25 and 15.75 are one quarter and three quarters of the way through the joint range
        // 3..20, which is 17 wide.
        assertEquals(7.25, values[0], 1e-9);
        assertEquals(15.75, values[1], 1e-9);
    }

    @Test
    void optimizeSpreadsOverlappingVariablesByDepth()
    {
        Problem problem = new Problem(false);
        for (int i = 0; i < 3; i++)
        {
            add(problem, 0, 10);
        }
        double[] values = run(problem, true);
        // These are the middles of three equal thirds of 0..10: one sixth, a half and five sixths.
        assertEquals(5 / 3.0, values[0], 1e-9);
        assertEquals(5, values[1], 1e-9);
        assertEquals(25 / 3.0, values[2], 1e-9);
    }

    @Test
    void limiterPutsFreeValuesOnItsGrid()
    {
        Problem problem = new Problem(true);
        for (int i = 0; i < 3; i++)
        {
            add(problem, 0, 10);
        }
        double[] values = run(problem, true, new Settings(new Options(new Limiter(1)), 0));
        for (int i = 0; i < values.length; i++)
        {
            // Limiter(1) puts every value on whole numbers while the order stays strictly rising.
            assertEquals(Math.rint(values[i]), values[i], 0.0);
            assertTrue(values[i] >= 0 && values[i] <= 10);
            assertTrue(i == 0 || values[i] > values[i - 1]);
        }
    }

    @Test
    void computeStepExamples()
    {
        // d 0, end 10, deptha 4.5 and depthb 1 give about 2.22.
        Problem problem = new Problem(false);
        add(problem, 0, 0);
        for (int i = 0; i < 4; i++)
        {
            add(problem, 0, 10);
        }
        // solve is skipped, so the variables keep their added order with the fixed [0, 0] variable
        // first.
        assertEquals(20 / 9.0, run(problem, false)[1], 1e-9);
        // A zero total depth places the value midway: d 2 and end 8 give 5.
        Problem single = new Problem(false);
        add(single, 2, 8);
        ConstraintSolver solver = new ConstraintSolver(single, PLAIN);
        // Even with the solver disabled, optimize still places the single variable.
        solver.setEnabled(false);
        solver.optimize();
        assertEquals(5, single.getValue(single.getVariable(0)), 1e-9);
    }

    @Test
    void lockedVariableKeepsItsValue()
    {
        Problem problem = new Problem(false);
        add(problem, 0, 10);
        add(problem, 5, 5).setLocked(true);
        add(problem, 0, 10);
        double[] values = run(problem, true);
        // The locked value stays at 5, and the free ones land where three unlocked variables over
        // 0..10 do.
        assertEquals(5 / 3.0, values[0], 1e-9);
        assertEquals(5, values[1], 0.0);
        assertEquals(25 / 3.0, values[2], 1e-9);
    }

    @Test
    void applyAlignmentMovesToBoundsAndStopsAtNeighbors()
    {
        // Both runs share one setup; only y and a differ, moved onto even values by Limiter(2).
        assertAligned(null, new double[] {-3, 15, 18, 40});
        assertAligned(new Limiter(2), new double[] {-2, 14, 18, 40});
    }

    private static void assertAligned(Limiter limiter, double[] expected)
    {
        Problem problem = new Problem(false);
        Options options = new Options(limiter);
        options.setSpacing("s", 3);
        Variable x = add(problem, -10, 0);
        Variable y = add(problem, -5, 8);
        // y takes its spacing from its owner group.
        Group group = new Group();
        Variable member = new Variable(new Interval(0, 1), 2);
        member.setSpacingNode("s");
        group.getVariables().add(member);
        y.setOwner(group);
        // Alignment -1 sends y toward its low bound -5, but x at -6 plus spacing 3 stops it at -3,
        // and Limiter(2) lifts that to the even -2.
        y.setAlignment(-1);
        // value 10, high bound 20 and a touching later variable at 18 with spacing 3 give 15.
        Variable a = add(problem, 0, 20);
        a.setSpacingNode("s");
        a.setAlignment(1);
        Variable b = add(problem, 15, 25);
        // A locked variable aims at its bound past the limiter, but a later variable at 43 whose
        // domain is 1 away, under its spacing 3, stops it at 40.
        Variable c = add(problem, 30, 41);
        c.setLocked(true);
        c.setAlignment(1);
        add(problem, 42, 50).setSpacingNode("s");
        // Start values follow variable order x, y, a, b, c and then the last one, and
        // applyAlignment runs on them without solve or optimize.
        double[] start = {-6, 6, 10, 18, 32, 43};
        for (int i = 0; i < start.length; i++)
        {
            problem.setValue(problem.getVariable(i), start[i]);
        }
        ConstraintSolver.applyAlignment(problem, new Settings(options, 0));
        // x and b have no alignment set, so they keep -6 and 18 in both runs.
        assertEquals(-6, problem.getValue(x), 0.0);
        assertEquals(expected[0], problem.getValue(y), 1e-9);
        assertEquals(expected[1], problem.getValue(a), 1e-9);
        assertEquals(expected[2], problem.getValue(b), 0.0);
        assertEquals(expected[3], problem.getValue(c), 0.0);
    }
}
