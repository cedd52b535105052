/*
 * Orders and places a list of variables along one axis under spacing and bound constraints. solve
 * reorders the problem's variable list by trying the moves that findBest reports, and keeps the
 * first reorder that gives a better Solution. optimize turns the cells of the chosen solution into
 * a lower and an upper end per variable. It then fixes one variable at a time through a priority
 * queue, narrowing its neighbors' ends after each choice. Every findBest call rebuilds the shared
 * graph, rows, indexVariable and spans, so computeCell, computeStep and the propagation helpers
 * must run after it. applyAlignment is a separate static pass that moves already valued variables
 * toward one of their bounds.
 */
package layout.solver;

import app.reflect.EdgeIterator;
import app.reflect.Graph;
import app.reflect.Index;
import app.reflect.Node;
import app.util.Budget;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Solves the order constraints of a {@link Problem}, first as single values
 * per variable and then as intervals that are narrowed down to values.
 */
class ConstraintSolver
{

    /** The problem to solve. */
    private final Problem problem;

    /** The direction of general optimization. */
    private final boolean minimize;

    /** The compaction limiter, if any. */
    private final Limiter limiter;

    /** The weights of all variables. */
    private double[] spans;

    /** The adjacency structure between the variables. */
    private final Adjacency adjacency;

    /** The graph of variables whose domains lie close to each other. */
    private Graph graph;

    /** The graph node of each variable. */
    private Node[] rows;

    /** Maps each graph node to its variable index. */
    private Index indexVariable;

    /** The settings that drive this invocation. */
    private Settings context;

    /** Whether optimization is enabled. */
    private boolean enabled = true;

    /** The budget for time checks. */
    private final Budget budget;

    /** The tolerance for degenerate solutions. */
    private static final double EPSILON = 0.000001;

    /** The default distance between variables. */
    private static final double DEFAULT_WEIGHT = 2.5;


    /**
     * Checks whether optimization is enabled.
     */
    public boolean getEnabled()
    {
        return enabled;
    }

    /**
     * Specifies whether optimization is enabled.
     */
    public void setEnabled(boolean value)
    {
        enabled = value;
    }

    /**
     * Creates a constraint solver for the specified problem.
     */
    ConstraintSolver(Problem problem, Settings context)
    {
        this.problem = problem;
        this.context = context;
        minimize = problem.isMinimize();
        limiter = context.getOptions().getLimiter();
        // The adjacency receives this solver while graph, rows, indexVariable and spans are still
        // null; findBest fills them before any cell is computed.
        adjacency = new Adjacency(this);
        // budget is shared by cell building, move search and optimize, while solve bounds its
        // outer loop with its own relaxTimer built from the same limit.
        budget = Budget.of(context.getLimit());
    }

    /**
     * Searches for a better variable order. Each valid move of the current
     * solution is tried in turn; the first one that yields a better solution
     * is kept and the search restarts from it. Stops when no move improves
     * the solution, the solution is not feasible or the time budget is used up.
     */
    public Solution solve()
    {
        // This list is reordered in place by each tried move, and every findBest call rebuilds the
        // graph and weights from the current order.
        List<Variable> variables = problem.getVariables();
        Solution best = findBest(false);
        boolean improved = true;
        // A separate timer bounds the whole improvement loop, apart from the checkpoints taken
        // inside findBest.
        Budget relaxTimer = Budget.of(context.getLimit());

        // Each pass starts from the moves of the current best solution. It ends when a pass tries
        // every valid move without improvement, when the best solution stops being feasible, or
        // when relaxTimer.checkpoint() returns true.
        while (best.isFeasible() && improved && !relaxTimer.checkpoint())
        {
            improved = false;
            ArrayList<Move> moveList = best.moves;

            // Skip to the first valid move.
            Move move = moveList.get(0);
            // moveIndex always points one past the move being examined, so both skip loops
            // continue where the previous one stopped.
            int moveIndex = 1;
            while (move != null && !move.isValid())
            {
                move = moveIndex < moveList.size() ? moveList.get(moveIndex++) : null;
            }

            while (move != null)
            {
                // When end is negative, the move's source and target give the positions; otherwise
                // begin and end are used if begin is below end. In any other case both stay 0, and
                // removing and reinserting at 0 leaves the list unchanged.
                int source = 0;
                int target = 0;
                if (move.end < 0)
                {
                    source = move.source;
                    target = move.target;
                }
                else if (move.begin < move.end)
                {
                    source = move.begin;
                    target = move.end;
                }

                // Try the move and keep it if the solution improves.
                variables.add(target, variables.remove(source));
                Solution revised = findBest(false);
                // The first improving move is accepted rather than the best of all of them; the
                // break makes the outer loop restart from the revised solution's moves.
                if (revised.isBetterThan(best))
                {
                    best = revised;
                    improved = true;
                    break;
                }
                // Undoes the trial move. With [A, B, C, D], source 1 and target 3, the trial gave
                // [A, C, D, B]; removing at 3 and inserting at 1 restores [A, B, C, D] before the
                // next move is tried.
                variables.add(source, variables.remove(target));

                // Examine the next valid move.
                do
                {
                    move = moveIndex < moveList.size() ? moveList.get(moveIndex++) : null;
                }
                while (move != null && !move.isValid());
            }
        }
        // If no move ever improved, this is the solution of the unchanged order.
        return best;
    }

    /**
     * Finds the best solution, trying increasingly strict modes until one
     * of them is complete.
     */
    private Solution findBest(boolean regularize)
    {
        // initTableau and loadValues must run first, because computeCell and computeStep read the
        // graph, rows, indexVariable and spans that they rebuild for the current variable order.
        initTableau();
        loadValues();
        // The loosest mode, neither compact nor conservative, is built first. If any of its cells
        // qualifies for a move, that solution is returned at once, so solve has moves to try.
        Solution solution = buildSolution(null, false, false);
        if (solution.moves.size() != 0)
        {
            return solution;
        }
        // Conservative spacing without compaction. When complete it is the answer, except that a
        // regularizing caller receives the loose solution instead.
        Solution greedy = buildSolution(null, false, true);
        if (greedy.isComplete())
        {
            return regularize ? solution : greedy;
        }
        // Compact mode, which spaces by variable weights, built first without the limiter.
        Solution compact = buildSolution(null, true, true);

        // Let the limiter refine an incomplete compact solution.
        if (limiter != null && !compact.isComplete())
        {
            // Only an incomplete compact solution is rebuilt with the limiter. A regularizing
            // caller still receives the plain compact solution when the limited one is complete.
            Solution optimized = buildSolution(limiter, true, true);
            return regularize && optimized.isComplete()
                    ? compact
                    : optimized;
        }
        // Without a limiter, a regularizing caller whose compact solution is complete receives the
        // greedy solution; every other caller receives the compact one.
        return regularize && compact.isComplete() ? greedy : compact;
    }

    /**
     * Computes a cell for each variable in order, and collects the moves
     * of the cells that qualify for them.
     */
    private Solution buildSolution(Limiter limiter, boolean compact, boolean conservative)
    {
        // cells, values and slackFlags are indexed by position and filled strictly in order, so
        // computeCell at position i reads the values already written for earlier positions.
        Cell[] cells = new Cell[problem.variableCount()];
        int valid = 0;
        boolean violated = false;
        ArrayList<Move> moves = new ArrayList<>();
        double[] values = new double[problem.variableCount()];
        boolean[] slackFlags = new boolean[problem.variableCount()];
        for (int i = 0; i < problem.variableCount(); ++i)
        {
            // The checkpoint result is not used, so this loop always visits every variable.
            budget.checkpoint();
            Cell cell = computeCell(
                    i, values, limiter, compact, conservative, adjacency);
            values[i] = cell.getValue();
            slackFlags[i] = cell.hasSlack();
            cells[i] = cell;
            // valid sums the per-cell counts and violated records whether any cell is violated;
            // both are stored in the Solution.
            valid += cell.getCount();
            if (cell.isViolated())
            {
                violated = true;
            }
            // Moves are built only for cells that pass isCandidate, and buildMove receives this
            // cell's own count as the value to beat.
            if (isCandidate(cell, limiter, compact, conservative))
            {
                moves.add(buildMove(
                        i, values, slackFlags, limiter, compact, conservative, cell.getCount()));
            }
        }
        // Quality ranks the mode: 0 when not conservative, 1 when conservative without compaction,
        // 2 when compact with a limiter and 3 when compact without one.
        int quality = !conservative
                ? 0
                : !compact
                        ? 1
                        : limiter != null ? 2 : 3;
        return new Solution(cells, quality, valid, violated, moves);
    }

    /**
     * Checks whether the specified cell qualifies for a move under the
     * specified optimization mode.
     */
    private boolean isCandidate(
            Cell cell, Limiter limiter, boolean compact, boolean conservative)
    {
        // Violated cells always qualify, before any exclusion is checked.
        if (cell.isViolated())
        {
            return true;
        }
        // A cell is excluded when it is lower; when it is upper and either no limiter is given or
        // it is tight; when it is degenerate outside compact mode; or when it is fixed outside
        // conservative mode. Because && binds tighter than ||, each clause is tested on its own.
        if (cell.isLower()
                || cell.isUpper() && (limiter == null || cell.isTight())
                || cell.isDegenerate() && !compact || cell.isFixed() && !conservative)
        {
            return false;
        }
        return true;
    }

    /**
     * Builds the move for the variable at the specified index.
     */
    private Move buildMove(
            int index, double[] values, boolean[] slackFlags,
            Limiter limiter, boolean compact, boolean conservative, int valid)
    {
        // bound is the high bound of the variable at index. first becomes the earliest earlier
        // position whose value already reaches bound, or index itself if none does.
        double bound = problem.getVariable(index).getBounds().getHigh();
        int first = index;

        // Find the first value that reaches the upper bound.
        for (int i = 0; i < index; ++i)
        {
            if (values[i] >= bound)
            {
                first = i;
                break;
            }
        }

        // Walk upwards until the count exceeds the current one, then find
        // the anchoring cell.
        int anchor = 0;
        // Walks from first down to position 1, recomputing each cell under a Window built from
        // index and that position. The first cell whose count exceeds valid sets the anchor; if
        // that cell has no slack, the anchor moves down to the nearest earlier position flagged in
        // slackFlags, or to 0. If no count exceeds valid, anchor stays 0.
        int last = first;
        for (; last >= 1; last -= 1)
        {
            Cell cell = computeCell(
                    last, values, limiter, compact, conservative, new Window(this, index, last));
            if (cell.getCount() > valid)
            {
                anchor = last;
                if (!cell.hasSlack())
                {
                    for (int i = last - 1; i >= 0; i -= 1)
                    {
                        anchor = i;
                        if (slackFlags[i])
                        {
                            break;
                        }
                    }
                }
                break;
            }
        }

        // Find the first position whose reordering raises the count.
        int bottom = anchor;
        // bottom scans from anchor through last and stops at the first position where the total
        // under Window(index, bottom) is higher than the total under the default adjacency. It
        // becomes -1 if no position qualifies.
        for (; bottom <= last; bottom += 1)
        {
            budget.checkpoint();
            int startScore = computeTotal(
                    values, bottom, index, limiter, compact, conservative, new Window(this, index, bottom));
            int endScore = computeTotal(
                    values, bottom, index, limiter, compact, conservative, adjacency);
            if (startScore > endScore)
            {
                break;
            }
        }
        if (bottom > last)
        {
            bottom = -1;
        }

        // Find the first position below the anchor whose reordering raises the count.
        int score = computeTotal(values, anchor, index, limiter, compact, conservative, adjacency);
        // score is the default-adjacency total from anchor to index. realignTop is the first
        // position after anchor, up to index, whose Window(anchor, realignTop) total exceeds
        // score, or -1 if none does.
        int realignTop = anchor + 1;
        for (; realignTop <= index; realignTop += 1)
        {
            int realignScore = computeTotal(values, anchor, index, limiter, compact, conservative, new Window(this, anchor, realignTop));
            if (realignScore > score)
            {
                break;
            }
        }
        if (realignTop > index)
        {
            realignTop = -1;
        }
        // The Move receives index, bottom, anchor and realignTop in that order; a -1 in bottom or
        // realignTop marks a search that found nothing.
        return new Move(index, bottom, anchor, realignTop);
    }

    /**
     * Sums the counts of the cells from the start position to the end
     * position, keeping the values before the start position.
     */
    private int computeTotal(
            double[] stack,
            int start,
            int end,
            Limiter limiter,
            boolean compact,
            boolean conservative,
            Adjacency adjacency)
    {
        // Copy the values before the start position.
        double[] shadow = new double[stack.length];
        // shadow starts as a copy of the values before start and zero elsewhere. Each computed
        // cell writes its value back, so later positions in the range see the recomputed values
        // instead of those in stack.
        for (int index = 0; index < start; index += 1)
        {
            shadow[index] = stack[index];
        }
        // For example, start 2 and end 4 with cell counts 1, 0 and 2 give a total of 3.
        int total = 0;
        for (int position = start; position <= end; position += 1)
        {
            Cell cell = computeCell(
                    position, shadow, limiter, compact, conservative, adjacency);
            shadow[position] = cell.getValue();
            total += cell.getCount();
        }
        return total;
    }

    /**
     * Computes the cell of the variable at the specified position from the
     * value of the previous position and the values of its successors.
     */
    private Cell computeCell(
            int position,
            double[] stack,
            Limiter limiter,
            boolean compact,
            boolean conservative,
            Adjacency adjacency)
    {
        // The variable, its weight and its bounds are looked up through adjacency.toVariable,
        // while stack is read by position.
        int index = adjacency.toVariable(position);
        Variable variable = problem.getVariable(index);
        // Fixed variables, meaning locked or free ones, set bit 1 in every returned cell and are
        // never passed to the limiter.
        boolean fixed = isFixed(variable);
        int fixedFlag = fixed ? 1 : 0;
        // margin is the variable's own spacing: its weight in compact mode, DEFAULT_WEIGHT in
        // conservative mode, otherwise 0.
        double margin = compact
                ? spans[index]
                : conservative
                        ? DEFAULT_WEIGHT
                        : 0.0;
        // The variable's bounds.
        double low = variable.getBounds().getLow();
        double high = variable.getBounds().getHigh();
        // top is the value at the previous position, or -Double.MAX_VALUE at position 0, so any
        // bound wins there.
        double top = position > 0
                ? stack[position - 1]
                : -Double.MAX_VALUE;
        // When the previous value is already past the high bound, the cell keeps that value with
        // flag 0x20. A fixed variable within EPSILON of the bound instead snaps to the bound with
        // flag 2. For bounds [3, 10], a non-fixed variable after 12 gets 12 with flags 0x20, and a
        // fixed one after 10.0000005 gets 10 with flags 3.
        if (top > high)
        {
            // The previous value already exceeds the upper bound.
            if (fixed && top < high + EPSILON)
            {
                return new Cell(high, (byte) (fixedFlag | 2), false);
            }
            return new Cell(top, (byte) (fixedFlag | 0x20), false);
        }
        byte flags = (byte) (fixedFlag | 2);
        // Non-conservative mode only keeps the order. With bounds [3, 10], top 5 yields 5 without
        // slack, and top 1 yields 3 with slack set.
        if (!conservative)
        {
            if (low > top)
            {
                return new Cell(low, flags, true);
            }
            return new Cell(top, flags, false);
        }
        // lowest is the order-only value, used as the fallback when spacing cannot fit under the
        // high bound.
        double lowest = Math.max(top, low);

        // Collect the highest successor value and the farthest spaced successor.
        double highest = -Double.MAX_VALUE;
        // highest tracks the largest successor value, and floor tracks the largest successor value
        // plus the wider of the two spacings.
        double floor = -Double.MAX_VALUE;
        for (Integer successor : adjacency.successors(position))
        {
            int successorIndex = successor;
            // Each successor's value is read from stack at the position that adjacency.toCell
            // gives for it.
            double successorValue = stack[adjacency.toCell(successorIndex)];
            if (successorValue > highest)
            {
                highest = successorValue;
            }
            double successorFloor = successorValue + Math.max(
                    compact
                            ? spans[successorIndex]
                            : conservative
                                    ? DEFAULT_WEIGHT
                                    : 0.0,
                    margin);
            if (successorFloor > floor)
            {
                floor = successorFloor;
            }
        }
        // spaced keeps DEFAULT_WEIGHT above the highest successor; for example, top 4 with
        // successors at 5 and 7 gives 9.5. With no successors, highest stays at -Double.MAX_VALUE,
        // adding 2.5 is lost to rounding, and spaced equals top.
        double spaced = Math.max(top, highest + DEFAULT_WEIGHT);
        // If that spacing overruns the high bound, spacing is dropped and the cell falls back to
        // lowest with flag 2, plus bit 1 when the variable is fixed.
        if (spaced > high)
        {
            return new Cell(lowest, flags, false);
        }
        // Bit 4 marks that spacing was applied; with bounds [3, 10], the 9.5 from the example
        // above is kept.
        byte spacedFlags = (byte) (flags | 4);
        // Without compaction, spaced is raised to the low bound when that is higher, and slack is
        // set only in that case.
        if (!compact)
        {
            if (low > spaced)
            {
                return new Cell(low, spacedFlags, true);
            }
            return new Cell(spaced, spacedFlags, false);
        }
        // flat is the spaced value kept at or above lowest; ideal is the compact target, at least
        // top and at least floor.
        double flat = Math.max(spaced, lowest);
        double ideal = Math.max(top, floor);
        // slack is decided before the limiter runs, so a limited cell still reports whether the
        // low bound lay above ideal.
        boolean slack = low > ideal;
        // If the compact target overruns the high bound, the cell falls back to flat and keeps
        // only the spacing flag.
        if (ideal > high)
        {
            return new Cell(flat, spacedFlags, false);
        }
        // Bit 8 marks compaction; bit 0x10 is added only when the limiter's answer stays under the
        // high bound.
        byte compactFlags = (byte) (spacedFlags | 8);
        // The limiter is asked for a value from start upward. If its answer lies above the high
        // bound, the unlimited start is kept instead.
        if (limiter != null && !fixed)
        {
            double start = Math.max(ideal, flat);
            double limited = limiter.limit(
                    start,
                    new Interval(start, Double.MAX_VALUE),
                    minimize);
            if (limited > high)
            {
                return new Cell(start, compactFlags, slack);
            }
            return new Cell(limited, (byte) (compactFlags | 0x10), slack);
        }
        // Otherwise the cell takes ideal, or the low bound when that is higher. Example with high
        // bound 10: top 4, one successor at 6 with weight 3 and own weight 2 give floor 9 and
        // ideal 9.
        if (slack)
        {
            return new Cell(low, compactFlags, true);
        }
        return new Cell(ideal, compactFlags, false);
    }

    /**
     * Builds the graph with a node per variable and an edge between two
     * variables whose domains are closer than the default weight, unless
     * both are locked.
     */
    private void initTableau()
    {
        // A fresh graph replaces the previous one on every call. It has one node per variable,
        // stored in rows, and the variable index of each node is stored in indexVariable, which is
        // also attached as the "index" attribute.
        graph = new Graph();
        indexVariable = graph.newIndex();
        graph.setAttribute("index", indexVariable);

        rows = new Node[problem.variableCount()];
        for (int index = 0; index < problem.variableCount(); index += 1)
        {
            Node node = graph.addNode();
            rows[index] = node;
            indexVariable.put(node, index);
        }
        Interval[] domains = new Interval[problem.variableCount()];

        // Each pair is tested once, earlier index start against later index end. An edge is added
        // from rows[end] to rows[start] when the domains are under DEFAULT_WEIGHT apart and at
        // least one of the two variables is not locked; the cost grows with the square of the
        // variable count.
        for (int end = 0; end < problem.variableCount(); end += 1)
        {
            Variable variable = problem.getVariable(end);
            Interval domain = variable.getDomain();
            domains[end] = domain;
            Node node = rows[end];
            for (int start = 0; start < end; start += 1)
            {
                double distance = domain.distance(domains[start]);
                if (distance < DEFAULT_WEIGHT
                        && (!variable.isLocked() || !problem.getVariable(start).isLocked()))
                {
                    Node other = rows[start];
                    graph.addEdge(node, other);
                }
            }
        }
    }

    /**
     * Assigns a value to every variable. Variables are taken from a priority
     * queue; after each assignment the ranges of the remaining variables are
     * narrowed and their queue entries updated.
     */
    public void optimize()
    {
        // The regularizing choice from findBest supplies the cells that seed the ranges and decide
        // the tight, lower and upper handling below.
        Solution order = findBest(true);

        budget.checkpoint();

        // lowerEnds holds each variable's lower end, its cell value; upperEnds holds its upper
        // end, the largest value propagateUpper allows.
        double[] lowerEnds = extractLowerEnds(order);
        double[] upperEnds = extractUpperEnds(order);

        // Compute the free range of each variable.
        double[] freeRanges = new double[problem.variableCount()];
        for (int index = 0; index < problem.variableCount(); index += 1)
        {
            // A negative range within EPSILON collapses to the lower end, while a larger inversion
            // replaces both ends with the variable's bounds. For example, ends 5 and 4.9999995
            // become 5 and 5, while ends 5 and 4 fall back to the bounds.
            double delta = upperEnds[index] - lowerEnds[index];
            if (delta < 0.0)
            {
                if (-delta < EPSILON)
                {
                    upperEnds[index] = lowerEnds[index];
                    delta = 0.0;
                }
                else
                {
                    // Fall back to the bounds of the variable.
                    Interval bounds = problem.getVariable(index).getBounds();
                    lowerEnds[index] = bounds.getLow();
                    upperEnds[index] = bounds.getHigh();
                    delta = upperEnds[index] - lowerEnds[index];
                }
            }
            // freeRanges holds the width of each range, never negative, and it orders the queue
            // through Ordering.
            freeRanges[index] = Math.max(0.0, delta);
        }

        budget.checkpoint();

        // links[i] keeps the queue entry of variable i so its priority can be refreshed after
        // narrowing; it is cleared once the variable is placed.
        QueueEntry[] links = new QueueEntry[problem.variableCount()];
        PriorityQueue queue = buildQueue(freeRanges, links);

        while (!queue.isEmpty())
        {
            // The entry is polled and then removed explicitly. Clearing links[start] keeps the
            // narrowing below from updating an entry that is no longer queued.
            QueueEntry entry = queue.poll();
            queue.remove(entry);
            int start = (Integer) entry.getKey();
            links[start] = null;

            // The interpolated value is clamped to the range and to the neighbor spacing. If the
            // result still leaves the bounds by more than EPSILON, the target of the bounds is
            // used.
            double stepped = computeStep(start, lowerEnds, upperEnds, freeRanges);
            Variable pivot = problem.getVariable(start);
            double chosen = clampValue(start, stepped, lowerEnds, upperEnds, order);

            // Use the target value if the chosen one leaves the bounds.
            Interval interval = pivot.getBounds();
            if (interval.getLow() > chosen + EPSILON
                    || interval.getHigh() + EPSILON < chosen)
            {
                chosen = interval.getTarget();
            }
            // The chosen value is written to the problem at once and collapses the variable's
            // range, so later steps treat it as having no free range.
            problem.setValue(pivot, chosen);

            lowerEnds[start] = chosen;
            upperEnds[start] = chosen;
            freeRanges[start] = 0.0;

            // Narrow the upper ends of the preceding variables.
            double[] shadow = new double[problem.variableCount()];
            // Propagation runs on a copy so that only decreases are adopted. propagateUpper from
            // start - 1 reads shadow[start], which now equals chosen, and pushes that limit down
            // to position 0.
            for (int index = 0; index < problem.variableCount(); index += 1)
            {
                shadow[index] = upperEnds[index];
            }
            if (start > 0)
            {
                propagateUpper(shadow, start - 1, order);
                for (int index = 0; index < start; index += 1)
                {
                    // Only a strictly smaller upper end is adopted, and a still-queued variable
                    // has its priority refreshed from the new width.
                    if (shadow[index] < upperEnds[index])
                    {
                        upperEnds[index] = shadow[index];
                        freeRanges[index] = upperEnds[index] -
                                lowerEnds[index];
                        QueueEntry link = links[index];
                        if (link != null)
                        {
                            queue.update(link, new Integer(index));
                        }
                    }
                }
            }

            // Narrow the lower ends of the following variables.
            double[] advance = new double[problem.variableCount()];
            // The mirror pass: propagateLower from start + 1 begins at advance[start], which
            // equals chosen, and raises the lower ends of later variables; only strict increases
            // are kept.
            for (int index = 0; index < problem.variableCount(); index += 1)
            {
                advance[index] = lowerEnds[index];
            }
            if (start < problem.variableCount() - 1)
            {
                propagateLower(advance, start + 1, order);
                for (int index = start + 1; index < problem.variableCount(); index += 1)
                {
                    if (advance[index] > lowerEnds[index])
                    {
                        lowerEnds[index] = advance[index];
                        freeRanges[index] = upperEnds[index] -
                                lowerEnds[index];
                        QueueEntry link = links[index];
                        if (link != null)
                        {
                            queue.update(link, new Integer(index));
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the array of variable weights from the problem.
     */
    private void loadValues()
    {
        // spans is rebuilt from the current variable order, so it is indexed like
        // problem.getVariable.
        spans = new double[problem.variableCount()];
        for (int index = 0; index < problem.variableCount(); index += 1)
        {
            spans[index] = problem.getVariable(index).getWeight();
        }
    }

    /**
     * Checks whether a variable is locked or free.
     */
    private static boolean isFixed(Variable variable)
    {
        // Locked and free variables are treated alike: they get bit 1 in their cells and bypass
        // the limiter in computeCell and applyAlignment.
        return variable.isLocked() || variable.isFree();
    }

    /**
     * Returns the cell values of the specified solution.
     */
    private double[] extractLowerEnds(Solution order)
    {
        // Each cell's computed value is returned, and optimize uses it as the lower end of the
        // variable's range.
        double[] lowerEnds = new double[problem.variableCount()];
        for (int index = 0; index < problem.variableCount(); index += 1)
        {
            lowerEnds[index] = order.cells[index].getValue();
        }
        return lowerEnds;
    }

    /**
     * Returns the largest values the variables of the specified solution
     * may take.
     */
    private double[] extractUpperEnds(Solution order)
    {
        double[] upperEnds = new double[problem.variableCount()];

        // Starting from a zeroed array at the last position, propagateUpper fills every entry, so
        // the result holds each variable's upper end.
        propagateUpper(upperEnds, upperEnds.length - 1, order);

        return upperEnds;
    }

    /**
     * Computes the largest allowed values from the start position down to
     * the first variable.
     */
    private void propagateUpper(
            double[] upperEnds, int start, Solution order)
    {
        // Runs from start down to 0 because each limit depends on the entry after it. Tight cells
        // take their high bound; others take upperBoundAt from the next entry, capped by their
        // high bound, and lower cells then pass through the limiter over everything up to that
        // value. The last variable starts from Double.MAX_VALUE, so only its bound limits it.
        for (int index = start; index >= 0; index -= 1)
        {
            Cell cell = order.cells[index];
            if (cell.isTight())
            {
                upperEnds[index] =
                        problem.getVariable(index).getBounds().getHigh();
            }
            else
            {
                double value = Double.MAX_VALUE;
                if (index < problem.variableCount() - 1)
                {
                    value = upperBoundAt(
                            index, upperEnds[index + 1], upperEnds, order);
                }
                value = Math.min(
                        value,
                        problem.getVariable(index).getBounds().getHigh());
                if (cell.isLower())
                {
                    value = limiter.limit(
                            value,
                            new Interval(
                                    -Double.MAX_VALUE,
                                    value),
                            minimize);
                }
                upperEnds[index] = value;
            }
        }
    }

    /**
     * Computes the smallest allowed values from the start position up to
     * the last variable.
     */
    private void propagateLower(
            double[] lowerEnds, int start, Solution order)
    {
        // The mirror of propagateUpper, running upward from start. Tight cells take their low
        // bound; others are raised by lowerBoundAt from the previous entry and by their low bound,
        // and lower cells pass through the limiter over everything from that value up.
        for (int position = start; position < problem.variableCount(); position += 1)
        {
            Cell cell = order.cells[position];
            if (cell.isTight())
            {
                lowerEnds[position] = problem.getVariable(position).
                        getBounds().getLow();
            }
            else
            {
                double value = -Double.MAX_VALUE;
                if (position > 0)
                {
                    value = lowerBoundAt(
                            position, lowerEnds[position - 1], lowerEnds, order);
                }
                value = Math.max(
                        value,
                        problem.getVariable(position).getBounds().getLow());
                if (cell.isLower())
                {
                    value = limiter.limit(
                            value,
                            new Interval(
                                    value,
                                    Double.MAX_VALUE),
                            minimize);
                }
                lowerEnds[position] = value;
            }
        }
    }

    /**
     * Lowers the specified value so that it keeps its distance to the
     * predecessors whose cells are upper cells.
     */
    private double upperBoundAt(
            int position,
            double value,
            double[] upperEnds,
            Solution order)
    {
        // width is the spacing of the position itself, and each predecessor with an upper cell
        // uses the wider of the two spacings. For example, value 20 and a predecessor at 15 with
        // span 3 and own span 2 give 12.
        double width = spans[position];
        for (Integer predecessor : adjacency.predecessors(position))
        {
            if (!order.cells[predecessor].isUpper())
            {
                continue;
            }
            value = Math.min(
                    value,
                    upperEnds[predecessor] - Math.max(width, spans[predecessor]));
        }
        return value;
    }

    /**
     * Raises the specified value so that it keeps its distance to the
     * successors, if the cell at the specified position is an upper cell.
     */
    private double lowerBoundAt(int position, double value, double[] lowerEnds, Solution order)
    {
        // Only upper cells are pushed; any other cell returns the value unchanged.
        if (!order.cells[position].isUpper())
        {
            return value;
        }
        double width = spans[position];
        // Each successor raises the value to its own entry plus the wider spacing. A successor at
        // 4 with spans 2 and 3 raises a value of 5 to 7.
        for (Integer successor : adjacency.successors(position))
        {
            value = Math.max(value,
                    lowerEnds[successor] + Math.max(width,
                            spans[successor]));
        }
        return value;
    }

    /**
     * Builds a priority queue over all variables ordered by their free
     * ranges, and stores the entry of each variable.
     */
    private PriorityQueue buildQueue(double[] freeRanges, QueueEntry[] links)
    {
        // The Ordering compares by freeRanges, which optimize changes in place before calling
        // update, so the queue sees the narrowed widths.
        PriorityQueue queue =
                new PriorityQueue(problem.variableCount(),
                        new Ordering(this, freeRanges));

        for (int index = 0; index < problem.variableCount(); ++index)
        {
            // add returns the entry that links keeps, keyed by the variable index as an Integer.
            links[index] = queue.add(
                    new Integer(index), problem.getVariable(index));
        }
        return queue;
    }

    /**
     * Computes the value of the specified variable by interpolating between
     * the ends of the surrounding run of variables with free range, weighted
     * by the depths of the variables in the graph.
     */
    private double computeStep(
            int position,
            double[] lowerEnds,
            double[] upperEnds,
            double[] freeRanges)
    {
        // Extend upwards over the variables that have free range.
        double d = lowerEnds[position];
        // Scans toward position 0 over variables whose free range exceeds EPSILON, stopping at the
        // first one without; its lower end becomes d. If every earlier variable has free range, or
        // position is 0, the scan runs off the start and topLeftEdge is set, with d taken from
        // position 0.
        int first = position;
        int start = position - 1;
        for (; start >= 0; start -= 1)
        {
            d = lowerEnds[start];
            first = start;
            if (!(freeRanges[start] > EPSILON))
            {
                break;
            }
        }
        boolean topLeftEdge = start == -1;

        // Extend downwards over the variables that have free range.
        double end = upperEnds[position];
        // The same scan toward the last variable gives end and last, and running off the end sets
        // endsAtRoot.
        int last = position;
        int index = position + 1;
        for (; index < problem.variableCount(); index += 1)
        {
            end = upperEnds[index];
            last = index;
            if (!(freeRanges[index] > EPSILON))
            {
                break;
            }
        }
        boolean endsAtRoot = index == problem.variableCount();

        // Compute the depth of each variable in the run.
        int[] caps = new int[problem.variableCount()];
        // Each row in the run gets a depth at least one more than the cap of any outgoing edge
        // target at or after first, and never less than the previous row, so depths never decrease
        // along the run. The edge iterator's remove() serves as the loop step.
        for (int row = first; row <= last; row += 1)
        {
            for (EdgeIterator edges = rows[row].outgoingEdges();
                 edges.hasNext(); edges.remove())
            {
                int target =
                        indexVariable.getInt(
                                edges.next().getTarget());
                if (target >= first)
                {
                    caps[row] = Math.max(caps[row], caps[target] + 1);
                }
            }
            if (row > 0)
            {
                caps[row] = Math.max(caps[row], caps[row - 1]);
            }
        }
        double deptha = caps[last];
        double depthb = caps[position];
        // When enabled, a run that reaches position 0 adds 0.5 to both depths, and a run that
        // reaches the last variable adds 0.5 to the total depth.
        if (enabled)
        {
            deptha = deptha + (topLeftEdge ? 0.5 : 0.0) + (endsAtRoot ? 0.5 : 0.0);
            depthb += topLeftEdge ? 0.5 : 0.0;
        }
        // A zero total depth places the value midway: d 2 and end 8 give 5.
        if (deptha == 0.0)
        {
            return d + (end - d) / 2.0;
        }
        // Otherwise the value moves the fraction depthb / deptha from d toward end; d 0, end 10,
        // deptha 4.5 and depthb 1 give about 2.22.
        return d + (end - d) / deptha * depthb;
    }

    /**
     * Limits the value of the specified position to the interval given
     * by the two arrays, narrowed by the neighbors, and applies the limiter.
     */
    private double clampValue(int position, double value, double[] lowerEnds, double[] upperEnds, Solution order)
    {
        // before is the variable's current range, and lower cells are answered by the limiter over
        // that range alone.
        Cell cell = order.cells[position];
        Interval before = new Interval(
                lowerEnds[position],
                upperEnds[position]);
        if (cell.isLower())
        {
            return limiter.limit(value, before, this.minimize);
        }
        // Other cells are clamped, then the range narrows to [estim, limit] from successor and
        // predecessor spacing, but only when that interval is not empty.
        double clamped = before.clamp(value);
        double estim = lowerBoundAt(
                position, before.getLow(), lowerEnds, order);
        double limit = upperBoundAt(
                position, before.getHigh(), upperEnds, order);
        if (limit >= estim)
        {
            before = new Interval(estim, limit);
            clamped = before.clamp(clamped);
        }
        // The limiter applies only to cells that are not tight, and only when probe returns a
        // non-negative n, which is passed on to limit.
        if (limiter != null && !cell.isTight())
        {
            int n = limiter.probe(
                    before, minimize,
                    2);
            if (n >= 0)
            {
                return limiter.limit(
                        clamped,
                        before,
                        minimize,
                        n);
            }
        }
        return clamped;
    }

    /**
     * Moves aligned variables as far as their neighbors allow: variables with
     * alignment 1 towards their upper bound, from the last to the first,
     * then variables with alignment -1 towards their lower bound, from the
     * first to the last.
     */
    public static void applyAlignment(Problem problem, Settings context)
    {
        // Values must already be set in problem, since the neighbor limits read problem.getValue.
        boolean minimize = problem.isMinimize();
        Limiter limiter = context.getOptions().getLimiter();
        int count = problem.variableCount();

        // Going from last to first lets each variable see the final values of the later variables
        // it must stay below.
        for (int index = count - 1; index >= 0; index -= 1)
        {
            Variable variable = problem.getVariable(index);
            if (variable.getAlignment() == 1)
            {
                double high = variable.getBounds().getHigh();
                double span = spanOf(variable, context);
                // Later variables whose domains are no farther apart than the spacing cap high at
                // their value minus the wider spacing. For example, value 10, high bound 20 and a
                // touching later variable at 18 with spacing 3 give high 15.
                for (int next = index + 1; next < count; next += 1)
                {
                    Variable other = problem.getVariable(next);
                    double spacing = Math.max(span, spanOf(other, context));
                    double distance = variable.getDomain().distance(other.getDomain());
                    if (distance <= spacing)
                    {
                        high = Math.min(high, problem.getValue(other) - spacing);
                    }
                }
                double current = problem.getValue(variable);
                // Fixed variables, or any variable when there is no limiter, aim straight at high.
                // Otherwise the limiter picks a value in [current, high] when it applies, and the
                // variable stays put when it does not.
                double target = limiter != null && !isFixed(variable)
                        ? limiter.isApplicable(new Interval(current, high), minimize)
                                ? limiter.limit(high, new Interval(current, high), minimize)
                                : current
                        : high;
                // Only upward moves are written, so a cap below the current value leaves the
                // variable in place.
                if (target > current)
                {
                    problem.setValue(variable, target);
                }
            }
        }

        // The second pass runs from first to last, so each variable sees the final values of the
        // earlier ones.
        for (int index = 0; index < count; index += 1)
        {
            Variable variable = problem.getVariable(index);
            if (variable.getAlignment() == -1)
            {
                double low = variable.getBounds().getLow();
                double span = spanOf(variable, context);
                for (int previous = index - 1; previous >= 0; previous -= 1)
                {
                    Variable other = problem.getVariable(previous);
                    double spacing = Math.max(span, spanOf(other, context));
                    double distance = variable.getDomain().distance(other.getDomain());
                    // Here any earlier variable whose domain is closer than the spacing raises low
                    // to that variable's value plus the spacing.
                    if (distance < spacing)
                    {
                        low = Math.max(low, problem.getValue(other) + spacing);
                    }
                }
                double current = problem.getValue(variable);
                double target = limiter != null && !isFixed(variable)
                        ? limiter.isApplicable(new Interval(current, low), minimize)
                                ? limiter.limit(low, new Interval(current, low), minimize)
                                : current
                        : low;
                // Only downward moves are written.
                if (target < current)
                {
                    problem.setValue(variable, target);
                }
            }
        }
    }

    /**
     * Returns the spacing of the specified variable, or the largest spacing
     * found below its owner if it has none.
     */
    private static double spanOf(
            Variable variable, Settings context)
    {
        Options options =
                context.getOptions();

        // A variable with its own spacing node uses that spacing. Otherwise its owner group is
        // searched, and a variable without an owner gets 0.
        return variable.getSpacingNode() != null
                ? options.spacingOf(variable.getSpacingNode()).getValue()
                : largestSpacing(variable.getOwner(), context);
    }

    /**
     * Returns the largest spacing among the variables of the specified group
     * and of the groups that own its variables.
     */
    private static double largestSpacing(
            Group group, Settings context)
    {
        if (group == null)
        {
            return 0.0;
        }
        double max = 0.0;
        Options options =
                context.getOptions();

        // levels is a stack of groups still to visit, starting from group. Variables without a
        // spacing node push their owner when it differs from the group being scanned, and max keeps
        // the largest spacing found.
        ArrayList<Group> levels = new ArrayList<>();
        levels.add(group);

        while (!levels.isEmpty())
        {
            Group level = levels.remove(levels.size() - 1);
            for (Iterator<Variable> vars =
                 level.getVariables().
                         iterator(); vars.hasNext(); )
            {
                Variable variable =
                        vars.next();

                if (variable.getSpacingNode() != null)
                {
                    max = Math.max(
                            max,
                            options.spacingOf(
                                    variable.getSpacingNode()).getValue());
                }
                else if (variable.getOwner() != null &&
                        variable.getOwner() != level)
                {
                    levels.add(variable.getOwner());
                }
            }
        }
        return max;
    }

    /**
     * Returns the graph nodes of the specified solver.
     */
    static Node[] getRows(ConstraintSolver cs)
    {
        // These package-level accessors expose the problem and the state that initTableau builds;
        // rows and indexVariable stay null until findBest has run.
        return cs.rows;
    }

    /**
     * Returns the node index of the specified solver.
     */
    static Index getIndexVariable(ConstraintSolver cs)
    {
        return cs.indexVariable;
    }

    /**
     * Returns the problem of the specified solver.
     */
    static Problem getProblem(ConstraintSolver cs)
    {
        return cs.problem;
    }
}
