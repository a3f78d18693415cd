package tongcheng.com.tongcheng.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 描述：	   glide框架专用模块
 */
@GlideModule
public class MyGlideMoudel extends AppGlideModule {

	//继承AppGlideModule后编译器会生成GlideApp类，然后就可以使用GlideApp.with


}
