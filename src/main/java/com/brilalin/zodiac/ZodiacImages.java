/*
 * Maps zodiac numbers and list positions to drawable ids for twelve animal icons, each with a
 * normal and a selected variant. The name list and both id arrays share one index order, so index
 * i names the same animal in all three. getMyZodiacImage converts a number from 1 to 12 into that
 * index and then picks the array by the selection flag.
 */
package com.brilalin.zodiac;

import com.brilalin.R;

import java.util.Arrays;
import java.util.List;

public class ZodiacImages {
    private static final List<String> animals = Arrays.asList("쥐", "소", "호랑이", "토끼", "용", "뱀", "말", "양", "원숭이", "닭", "개", "돼지");

    private static final int[] normalImageIds = new int[]{
            R.drawable.ic_mouse_normal,
            R.drawable.ic_cow_normal,
            R.drawable.ic_tiger_normal,
            R.drawable.ic_rabbit_normal,
            R.drawable.ic_dragon_normal,
            R.drawable.ic_snake_normal,
            R.drawable.ic_horse_normal,
            R.drawable.ic_goat_normal,
            R.drawable.ic_monkey_normal,
            R.drawable.ic_chicken_normal,
            R.drawable.ic_dog_normal,
            R.drawable.ic_pig_normal
    };

    private static final int[] selectedImageIds = new int[]{
            R.drawable.ic_mouse_selected,
            R.drawable.ic_cow_selected,
            R.drawable.ic_tiger_selected,
            R.drawable.ic_rabbit_selected,
            R.drawable.ic_dragon_selected,
            R.drawable.ic_snake_selected,
            R.drawable.ic_horse_selected,
            R.drawable.ic_goat_selected,
            R.drawable.ic_monkey_selected,
            R.drawable.ic_chicken_selected,
            R.drawable.ic_dog_selected,
            R.drawable.ic_pig_selected
    };


    /**
     * position must lie in 0 to 11, or the array access throws ArrayIndexOutOfBoundsException;
     * only normal images come back from here.
     */
    public static int getZodiacImageAtPosition(int position) {
        return normalImageIds[position];
    }

    public static int getMyZodiacImage(String myZodiac, boolean isSelected) {
        // Integer.parseInt below throws NumberFormatException for null or non-numeric text. number
        // stays 0 for any value the switch does not list, such as 0 or 13, so those get the mouse
        // drawables.
        int number = 0;

        // Maps the given zodiac number to an index into the image arrays
        switch (Integer.parseInt(myZodiac)) {

            // Each n from 1 to 10 becomes n + 1, 11 wraps to 0 and 12 becomes 1; for example "3"
            // gives index 4, the dragon drawables.
            case 12:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            case 5:
                number = 6;
                break;
            case 6:
                number = 7;
                break;
            case 7:
                number = 8;
                break;
            case 8:
                number = 9;
                break;
            case 9:
                number = 10;
                break;
            case 10:
                number = 11;
                break;
            case 11:
                number = 0;
                break;
        }

        if (isSelected) {
            return selectedImageIds[number];
        } else {
            return normalImageIds[number];
        }

    }


}
