/*
 * Lists the order states and converts between a constant, its name string and its position in
 * declaration order; each helper works from the names that toArray builds.
 */
package com.sp.entity.commentities.product;

/** 订单状态 */
public enum ProductOrderStatus
{
    未知,
    尚未支付,
    已经支付,
    作废订单,
    撤销订单;

    public String value()
    {
        return name();
    }

    public static ProductOrderStatus fromValue(String v)
    {
        return valueOf(v);
    }

    public static String[] toArray()
    {
        ProductOrderStatus[] ea = ProductOrderStatus.values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (ProductOrderStatus item : ea)
        {
            stringArray[i] = item.value();
            i++;
        }

        return stringArray;
    }

    public static ProductOrderStatus fromIndex(int index)
    {
        String[] stringArray = ProductOrderStatus.toArray();

        // Only an index past the end returns null; a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (index >= stringArray.length)
        {
            return null;
        }
        else
        {
            return ProductOrderStatus.valueOf(stringArray[index]);
        }
    }

    public static int getIndex(String v)
    {
        String[] stringArray = ProductOrderStatus.toArray();

        for (int i = 0; i < stringArray.length; i++)
        {
            String item = stringArray[i];
            // The position returned equals the constant's ordinal; an unlisted name gives -1, and
            // a null v throws NullPointerException.
            if (item.compareTo(v) == 0)
            {
                return i;
            }
        }

        return -1;
    }
}
