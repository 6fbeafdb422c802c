/*
 * Draws six distinct lotto numbers from 1 to 45 and sorts them. Each number is then replaced by
 * the int value of the DrawableIds field named "num" plus that number, found by reflection. merge
 * joins any number of int arrays end to end in argument order.
 */
package com.brilalin.saju;

import com.brilalin.DrawableIds;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

public class LottoGenerator {

    private static int[] sortAndMapNumbers(int[] nums) {

        // Sorts and overwrites the given array in place, so after mapping it no longer holds the
        // drawn numbers.
        Arrays.sort(nums);
        for (int i = 0; i < nums.length; i++) {
            nums[i] = lookupNumberField(nums[i]);
        }
        return nums;
    }

    private static int lookupNumberField(int num) {
        int id = 0;
        try {
            // A missing or unreadable field is swallowed and leaves id at 0.
            Field field = DrawableIds.class.getField("num" + num);
            id = field.getInt(null);
        } catch (Exception ignored) {
        }
        return id;
    }

    public static int[] getLottoNumbers() {

        int[] arrNumber = new int[6];
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            arrNumber[i] = random.nextInt(45) + 1;
            for (int j = 0; j < i; j++) {
                if (arrNumber[i] == arrNumber[j]) {
                    // On a duplicate, i-- cancels the loop's i++, so the same slot is drawn again
                    // until it differs from every earlier slot.
                    i--;
                    break;
                }
            }
        }
        return sortAndMapNumbers(arrNumber);
    }

    public static int[] merge(int[]... arrays) {
        // determine the length of the result array
        int totalLength = 0;
        for (int[] anInt : arrays) {
            totalLength += anInt.length;
        }

        // create the result array
        int[] result = new int[totalLength];

        // copy the source arrays into the result array
        int currentIndex = 0;
        for (int i = 0; i < arrays.length; i++) {
            // currentIndex advances by the previous array's length, so merge({1,2},{3,4,5}) copies
            // at offsets 0 and 2 and gives {1,2,3,4,5}.
            if (i > 0) currentIndex += arrays[i - 1].length;
            int length = arrays[i].length;
            System.arraycopy(arrays[i], 0, result, currentIndex, length);
        }

        return result;
    }
}
