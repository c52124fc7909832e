/*
 * Static front end to android.util.Log that drops any call below a global threshold set by
 * setLogLevel. Each level has three forms: plain, with a Throwable, and with format arguments. A
 * call of rank r is dropped when level exceeds r, with ranks v=0, d=1, i=2, w=3, e=4 and f=5. So
 * setLogLevel(3) keeps only w, e and f, and any level of 6 or more silences every call.
 */
package unnamed;

import android.util.Log;

/**
 * 日志
 * setLogLevel 设定一个等级,用以过滤每一条记录,低于该等级的记录不输出。
 */
public class Logger {
    /**
     * Starts at 0, so every call is logged until setLogLevel changes it; a negative level also
     * logs everything.
     */
    private static int level;

    public static void setLogLevel(int level){
        Logger.level=level;
    }

    public static void v(String tag,String msg){
        if(level>0)return;
        Log.v(tag, msg);
    }
    /**
     * A Throwable passed as the third argument binds to this overload rather than the varargs one,
     * because Java prefers overloads without varargs, so it is logged as a stack trace and not
     * formatted.
     */
    public static void v(String tag,String msg,Throwable tr){
        if(level>0)return;
        Log.v(tag,msg,tr);
    }

    public static void v(String tag,String msg,Object... args){
        if (level>0)return;
        // Formatting runs only after the level test passes and only when arguments are given, so
        // with no arguments a "%" in msg is printed as it stands.
        if(args.length>0)msg=String.format(msg,args);
        Log.v(tag,msg);
    }

    public static void d(String tag,String msg){
        if(level>1)return;
        Log.d(tag,msg);
    }
    public static void d(String tag,String msg,Object... args){
        if (level>1)return;
        if(args.length>0)msg=String.format(msg,args);
        Log.d(tag, msg);
    }

    public static void d(String tag,String msg,Throwable tr){
        if(level>1)return;
        Log.d(tag,msg,tr);
    }


    public static void i(String tag,String msg){
        if(level>2)return;
        Log.i(tag,msg);
    }

    public static void i(String tag,String msg,Object... args){
        if (level>2)return;
        if(args.length>0)msg=String.format(msg,args);
        Log.i(tag, msg);
    }

    public static void i(String tag,String msg,Throwable tr){
        if(level>2)return;
        Log.i(tag,msg,tr);
    }

    public static void w(String tag,String msg){
        if(level>3)return;
        Log.w(tag,msg);
    }

    public static void w(String tag,String msg,Object... args){
        if (level>3) return;
        if(args.length>0)msg=String.format(msg,args);
        Log.w(tag, msg);
    }

    public static void w(String tag,String msg,Throwable tr){
        if(level>3)return;
        Log.w(tag,msg,tr);
    }

    public static void e(String tag,String msg){
        if(level>4)return;
        Log.e(tag,msg);
    }

    public static void e(String tag,String msg,Object... args){
        if (level>4)return;
        if(args.length>0)msg=String.format(msg,args);
        Log.e(tag,msg);
    }

    public static void e(String tag,String msg,Throwable tr){
        if(level>4)return;
        Log.e(tag,msg,tr);
    }

    public static void f(String tag,String msg){
        if(level>5)return;
        // The f level maps to Log.wtf.
        Log.wtf(tag,msg);
    }

    public static void f(String tag,String msg,Object... args){
        if (level>5)return;
        if(args.length>0)msg=String.format(msg,args);
        Log.wtf(tag, msg);
    }

    public static void f(String tag,String msg,Throwable tr){
        if(level>5)return;
        Log.wtf(tag,msg,tr);
    }


}
