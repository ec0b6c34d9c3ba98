package com.md.wee.widget;

/**
 * 汉字转换成拼音的类
 */
public class CharacterParser {
}
