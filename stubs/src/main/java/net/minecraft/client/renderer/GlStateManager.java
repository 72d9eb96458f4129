/*
 * Stand-in for Minecraft 1.8.9's GL state manager: a 2-D matrix stack that places every draw, and
 * the record of what each frame draws. State calls with no visible effect here do nothing.
 */
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;

public class GlStateManager {
    /** The matrix: x' = x * scaleX + offsetX, likewise for y. */
    private static double[] matrix = {1, 1, 0, 0};
    private static final Deque<double[]> stack = new ArrayDeque<>();

    public static void reset() {
        matrix = new double[]{1, 1, 0, 0};
        stack.clear();
    }

    public static void func_179094_E() {
        stack.push(matrix.clone());
    }

    public static void func_179121_F() {
        matrix = stack.pop();
    }

    public static void func_179109_b(float x, float y, float z) {
        func_179137_b(x, y, z);
    }

    public static void func_179137_b(double x, double y, double z) {
        matrix[2] += x * matrix[0];
        matrix[3] += y * matrix[1];
    }

    public static void func_179152_a(float x, float y, float z) {
        func_179139_a(x, y, z);
    }

    public static void func_179139_a(double x, double y, double z) {
        matrix[0] *= x;
        matrix[1] *= y;
    }

    /** A point in screen units after the matrix, as "x,y". */
    public static String point(double x, double y) {
        return number(x * matrix[0] + matrix[2]) + "," + number(y * matrix[1] + matrix[3]);
    }

    /** " scale S" where the matrix scales, else nothing. */
    public static String scale() {
        return matrix[0] == 1 && matrix[1] == 1 ? "" : " scale " + number(matrix[0]);
    }

    private static String number(double value) {
        String text = String.valueOf(Math.round(value * 100) / 100.0);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    public static void draw(String line) {
        Minecraft.func_71410_x().shown.add(line);
    }

    public static void func_179091_B() {
    }

    public static void func_179101_C() {
    }

    public static void func_179123_a() {
    }

    public static void func_179099_b() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }
}
