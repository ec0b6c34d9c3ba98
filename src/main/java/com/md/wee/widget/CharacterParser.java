package com.md.wee.widget;

/**
 * 汉字转换成拼音的类. FriendActivity declares a field of this type but never sets or calls it: its
 * own converterEname does the conversion with pinyin4j, so no member is needed here.
 */
public class CharacterParser {
}
