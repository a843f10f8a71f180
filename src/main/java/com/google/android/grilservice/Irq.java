package com.google.android.grilservice;

import android.os.AsyncResult;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.IntSummaryStatistics;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/** External helper to read IRQ statistics. */
public abstract class Irq {
    private static final String LOG_TAG = "GRIL-Irq";

    /**
     * Tests replace this to redirect sysfs paths. By default each path string resolves unchanged.
     */
    @VisibleForTesting static Function<String, Path> sPathProvider = Paths::get;

    /**
     * Looks for an IRQ associated with the specified action, reads its per-CPU run count, and calls
     * the specified callback with the count as a {@code long[]} holding one count per CPU core.
     *
     * <p>If the action is not served by a single IRQ, the reported count will be the sum of all
     * IRQs.
     *
     * <p>If multiple IRQs share the same action, they must report the same number of CPUs; otherwise
     * an error is reported.
     *
     * @param action Name of the IRQ action to find, e.g., {@code mdm}
     * @param callback Callback to receive the IRQ count; {@code (long[]) AsyncResult.result}.
     */
    static void getPerCpuIrqCountsForAction(String action, Message callback) {
        // Bad input is reported through the callback, not thrown. Every return path sends the
        // callback exactly once.
        if (TextUtils.isEmpty(action)) {
            notifyFailure(callback, new IllegalArgumentException("Action cannot be null or empty"));
            return;
        }
        ImmutableSet<Path> irqDirs;
        try {
            irqDirs = findIrqPathsForAction(action);
        } catch (IOException | RuntimeException e) {
            Log.w(LOG_TAG, "getPerCpuIrqCountsForAction: cannot list IRQs by actions", e);
            notifyFailure(callback, e);
            return;
        }
        if (irqDirs.isEmpty()) {
            Log.i(
                    LOG_TAG,
                    "getPerCpuIrqCountsForAction: no IRQ with action \"" + action + "\" found");
            // No matching IRQ counts as success with an empty array. Callers tell it apart from a
            // failure by length 0.
            notifyResult(callback, new long[0]);
            return;
        }

        ImmutableSet<long[]> perCpuCounts;
        try {
            // A non-numeric or empty count field throws NumberFormatException, which is reported
            // as a failure. Arrays compare by identity, so equal counts from two IRQs stay
            // separate entries.
            perCpuCounts = irqDirs.stream().map(Irq::getCounts).collect(toImmutableSet());
        } catch (RuntimeException e) {
            Log.w(
                    LOG_TAG,
                    "getPerCpuIrqCountsForAction: cannot get per-CPU IRQ count",
                    e);
            notifyFailure(callback, e);
            return;
        }
        if (perCpuCounts.size() == 1) {
            notifyResult(callback, perCpuCounts.stream().findAny().get());
            return;
        }

        // getCount is the number of distinct CPU counts. For example, lengths 8 and 8 give count 1
        // and max 8, while lengths 8 and 4 give count 2.
        IntSummaryStatistics cpusCountStats =
                perCpuCounts.stream()
                        .mapToInt(counts -> counts.length)
                        .distinct()
                        .summaryStatistics();
        if (cpusCountStats.getCount() != 1) {
            Log.w(
                    LOG_TAG,
                    "getPerCpuIrqCountsForAction: multiple IRQs with different CPU count: "
                            + cpusCountStats);
            notifyFailure(
                    callback, new RuntimeException("Multiple IRQs with different CPU count"));
            return;
        }

        // Sums element by element per CPU. For example, [1,2] and [3,4] give [4,6].
        long[] summedPerCpuCounts = new long[cpusCountStats.getMax()];
        perCpuCounts.stream()
                .forEach(
                        counts ->
                                IntStream.range(0, summedPerCpuCounts.length)
                                        .forEach(i -> summedPerCpuCounts[i] += counts[i]));
        notifyResult(callback, summedPerCpuCounts);
        Log.d(LOG_TAG, "getPerCpuIrqCountsForAction: task completed successfully");
    }

    private static void notifyFailure(Message message, Throwable throwable) {
        AsyncResult.forMessage(message, /* result= */ null, throwable);
        message.sendToTarget();
    }

    private static void notifyResult(Message message, Object result) {
        AsyncResult.forMessage(message, result, /* throwable= */ null);
        message.sendToTarget();
    }

    private static ImmutableSet<Path> findIrqPathsForAction(String action) throws IOException {
        // try-with-resources closes the directory stream. Each entry is one IRQ directory.
        try (Stream<Path> stream = Files.list(toPath("/sys/kernel/irq"))) {
            return stream.filter(irqDir -> isForAction(irqDir, action)).collect(toImmutableSet());
        }
    }

    private static boolean isForAction(Path irqDir, String action) {
        // The match must be a whole, exact name, so "mdm" does not match "mdm2". An empty actions
        // file matches nothing.
        return Arrays.stream(readCsv(irqDir.resolve("actions"))).anyMatch(action::equals);
    }

    private static long[] getCounts(Path irqDir) {
        return Arrays.stream(readCsv(irqDir.resolve("per_cpu_count")))
                .mapToLong(Long::valueOf)
                .toArray();
    }

    private static String[] readCsv(Path path) {
        try (BufferedReader reader = Files.newBufferedReader(path, StandardCharsets.US_ASCII)) {
            String line = reader.readLine();
            // An empty file gives no fields. readLine strips the newline, and split drops trailing
            // empty strings.
            return line == null ? new String[0] : line.split(",");
        } catch (IOException | SecurityException e) {
            throw new RuntimeException(e);
        }
    }

    private static Path toPath(String pathname) {
        return sPathProvider.apply(pathname);
    }

    private static <T> Collector<T, ?, ImmutableSet<T>> toImmutableSet() {
        // copyOf drops duplicates and keeps first-seen order.
        return Collectors.collectingAndThen(Collectors.toList(), ImmutableSet::copyOf);
    }
}
