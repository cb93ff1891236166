/*
 * Lists the product states and maps between a constant, its name and its position; toArray gives
 * the names in declaration order, and both fromIndex and getIndex rely on that order.
 */
package com.sp.entity.commentities.product;

/**
 * 产品状态
 */
public enum ProductStatus
{
    未知,
    正常,
    暂停,
    停止;

    public String value()
    {
        return name();
    }

    public static ProductStatus fromValue(String v)
    {
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null,
        // as Enum.valueOf does.
        return valueOf(v);
    }

    public static String[] toArray()
    {
        ProductStatus[] ea = ProductStatus.values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (ProductStatus item : ea)
        {
            stringArray[i] = item.value();
            i++;
        }

        return stringArray;
    }

    public static ProductStatus fromIndex(int index)
    {
        String[] stringArray = ProductStatus.toArray();

        // With four constants, an index of 4 or more yields null, while a negative index throws.
        if (index >= stringArray.length)
        {
            return null;
        }
        else
        {
            return ProductStatus.valueOf(stringArray[index]);
        }
    }

    public static int getIndex(String v)
    {
        String[] stringArray = ProductStatus.toArray();

        for (int i = 0; i < stringArray.length; i++)
        {
            String item = stringArray[i];
            if (item.compareTo(v) == 0)
            {
                return i;
            }
        }

        return -1;
    }
}
