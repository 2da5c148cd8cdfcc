package com.zennorel.uiWidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BSTTest {

    private static BST tree(int... values) {
        BST t = new BST();
        for (int v : values) t.shto(v, t.root);
        return t;
    }

    private static List<Integer> inOrder(Node p, List<Integer> out) {
        if (p != null) {
            inOrder(p.l, out);
            out.add(p.x);
            inOrder(p.r, out);
        }
        return out;
    }

    private static String delete(BST t, int x) {
        assertTrue(t.fshi(t.root, x));
        return inOrder(t.root, new ArrayList<Integer>()).toString();
    }

    @Test
    public void deletingTakesTheValueOutWhereverItsNodeHangs() {
        //        50
        //      /    \
        //    30      70
        //   /  \       \
        //  20   40      80
        //   \   /         \
        //   25 35          90
        int[] values = {50, 30, 70, 20, 40, 80, 35, 25, 90};
        // a leaf
        assertEquals("[20, 25, 30, 35, 40, 50, 70, 80]", delete(tree(values), 90));
        // only a left child, off the root's left spine
        assertEquals("[20, 25, 30, 35, 50, 70, 80, 90]", delete(tree(values), 40));
        // only a right child, off the root's right spine
        assertEquals("[25, 30, 35, 40, 50, 70, 80, 90]", delete(tree(values), 20));
        // two children whose right subtree's smallest is a leaf
        assertEquals("[20, 25, 35, 40, 50, 70, 80, 90]", delete(tree(values), 30));
        // the root with one child, and the last value
        BST t = tree(50, 30);
        assertEquals("[30]", delete(t, 50));
        assertEquals("[]", delete(t, 30));
    }
}
