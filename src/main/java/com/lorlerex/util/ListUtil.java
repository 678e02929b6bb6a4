/*
 * Splits a list into consecutive chunks of a fixed size, with a last chunk that may be shorter.
 * main runs a small example.
 */
package com.lorlerex.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：List的一些通用处理
 */

public class ListUtil {
    /**
     * Splitting 1 to 16 into chunks of 3 prints 6.
     */
    public static void main(String[] args) {
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 1; i <= 16; i++) {
            list.add(i);
        }
        List<List<Integer>> lists = splitList(list, 3);
        System.out.println("分隔后List个数：\t" + lists.size());
    }

    /***
     * 将datalist按每份subListSize个元素分隔
     * @param dataList          datalist
     * @param subListSize       每个subList的大小
     * @return                  分割后的datalist
     */
    public static<T> List<List<T>> splitList(List<T> dataList, int subListSize) {
        // Null, empty input or a size below 1 gives null, not an empty list.
        if (dataList == null || dataList.size() == 0 || subListSize < 1) {
            return null;
        }

        List<List<T>> listArray = new ArrayList<List<T>>();

        int dataSize = dataList.size();
        // Ceiling division: 16 elements with size 3 gives (16 + 2) / 3 = 6 chunks.
        int limit = (dataSize + subListSize - 1) / subListSize;

        for (int i = 0, n = limit; i < n; i++) {
            int start = i * subListSize;
            int end = (i+1) * subListSize;
            // The last chunk is clamped; for i = 5, end goes from 18 to 16, giving [16].
            end = end > dataSize ? dataSize : end;
            // subList returns views backed by dataList, not copies.
            listArray.add(dataList.subList(start, end));
        }
        return listArray;
    }


}
