/*
 * Collects the src values of every `<img src="...">` tag, in order, when the value consists only
 * of word characters.
 */
package com.mivadex.tdylapp.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherTest {

    public static List<String> match(String test1) {
        ArrayList<String> list = new ArrayList<>();
        String regEx = "<img src=\"([\\w]*)\"\\>";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(test1);
        while (true) {
            // The loop ends when find fails or when the last match operation hit the end of input.
            if (matcher.hitEnd() || !matcher.find()) break;
            list.add(matcher.group(1));
        }
        return list;
    }

}
