package com.renvivex.library.indexablerecyclerview;

/**
 * An item of an indexed list. getFieldIndexBy gives the text the list is sorted and indexed by:
 * its first letter (or the pinyin initial of a Chinese character) names the group, anything else
 * goes under "#".
 */
public interface IndexableEntity {

    String getFieldIndexBy();
}
