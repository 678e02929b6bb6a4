/*
 * Utility methods over String-to-String maps, chiefly a check for whether two keys share one
 * value.
 */
package com.solbeza.solbeza_android.app.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class HashMapUtil {
    public  void isMapContainValue(String mapName , HashMap<String,String> classTemMap){
        for(String name:classTemMap.values()){
            if(name.equals(mapName)){

            }
        }
    }


    /**
     * Builds an inverted map from value to key, where equal values collapse onto one key, so a
     * smaller inverted map means a value repeats. Example: {a=x, b=x} inverts to {x=b}, which has
     * size 1 against 2, so the result is true. A null value is handled like any other key, but a
     * null map throws.
     */
    public boolean isMapRepeat(HashMap<String, String> myInfor) {
        //定义一个新的Map，key为原map的value，value为原map的key
        HashMap<String, String> newHashMap = new HashMap<String, String>();
        Set<String> keySet = myInfor.keySet();//获取key的集合
        Iterator<String> it = keySet.iterator();
        while (it.hasNext()) {
            String nextKey = it.next();
            String nextValue = myInfor.get(nextKey);
            newHashMap.put(nextValue, nextKey);
        }
        //如果返回新map与原map的大小不同，则说明有值重复
        if (newHashMap.keySet().size() != keySet.size()) {
            return true;
        } else {
            return false;
        }


    }
}
