// Stand-in for Luban (top.zibin.luban): decides per path whether an image is compressed (true) or passed on as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
