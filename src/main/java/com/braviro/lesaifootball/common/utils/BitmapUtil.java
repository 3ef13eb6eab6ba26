package com.braviro.lesaifootball.common.utils;

import android.graphics.Bitmap;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes an uncompressed BMP by hand. All multi-byte fields are emitted little-endian.
 */
public class BitmapUtil {

    /**
     * bitmap保存method（24 位 BMP 格式）
     */
    public boolean saveBitmap(Bitmap bitmap, String path){
        if(bitmap == null){
            return false;
        }
        if(path == null){
            return false;
        }
        byte[] rowPadding = null;
        int imageSize,  availableValue  =  0 ;
        boolean  hasPadding  =  false ;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();


        // Example: width 5 gives 15 bytes per row, so availableValue is 1 and each row gets 1
        // padding byte of 0xff. A width that is a multiple of 4 gets no padding.
        if(needsRowPadding(width)){
            hasPadding  =  true ;
            availableValue  =  4  - (width *  3 ) %  4 ;
            rowPadding  =  new byte[availableValue];

            for( int  i  =   0 ; i < rowPadding. length ; i++){
                rowPadding[i]  =  ( byte ) 0xff;
            }
        }

        int[] pixels = new int[width * height];

        // Example: width 5 and height 2 give 10 × 3 + 1 × 2 = 32 bytes.
        imageSize = pixels.length * 3 + availableValue * height;

        // 54 is the 14-byte file header plus the 40-byte info header. It is also the pixel offset
        // written below.
        int fileSize = 54 + imageSize;

        if (hasPadding) {

            // This adds one more rowPadding block on top of imageSize. Width 5 and height 2 give
            // 54 + 32 + 1 = 87.
            fileSize += rowPadding.length;
        }

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // ByteBuffer defaults to big-endian, which is why the helpers below assemble little-endian
        // byte arrays by hand.
        ByteBuffer buffer = ByteBuffer.allocate(fileSize);


        try {
            buffer.put(( byte ) 0x42 ); // B
            buffer.put(( byte ) 0x4d );  // M 

            buffer.put(intToBytes(fileSize));  // image file size in bytes

            buffer.put(shortToBytes(( short ) 0 ));  // reserved1
            buffer.put(shortToBytes(( short ) 0 ));  // reserved2

            buffer.put(intToBytes( 54 )); // pixel offset

            buffer.put(intToBytes( 40 ));   // bitmap header size value

            buffer.put(intToBytes(width));  // width value

            buffer.put(intToBytes(height)); // height value

            buffer.put(shortToBytes(( short ) 1 ));   // # of color planes

            buffer.put(shortToBytes(( short ) 24 ));  // # of bits per pixel

            buffer.put(intToBytes( 0 ));  // image compression (BI_RGB)

            buffer.put(intToBytes(imageSize));   // image data size in bytes 
            buffer.put(intToBytes( 0 ));  // horizontal resolution bitmap
            buffer.put(intToBytes( 0 )); // vertical resolution bitmap
            buffer.put(intToBytes( 0 ));  // number of colors in palette (BI_RGB)
            buffer.put(intToBytes( 0 ));  // # of important colors


            int  row  = height; // row value 
            // column is the index in pixels of the first pixel of the current row. For the last
            // row it is width × (height − 1).
            int  column = width *  (row -  1 );    // column value

            // BMP 的像素行从下往上存储，因此从最后一行开始写入
            for( ; row >  0 ; row -- , column = width *  (row -  1 )){
                for ( int i=column; i<column + width; i++) {
                    int value = pixels[i];
                    buffer.put(pixelToBytes(value));

                    // 如果图像需要填充，就在每行末尾写入填充字节
                    if (hasPadding && isRowEnd(width, i)) {
                        buffer.put(rowPadding);
                    }
                }
            }

            // An IOException from opening or writing the file makes the method return false.
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(buffer.array());
            fos.close();

        }catch(IOException e){
            ThrowableExtension.printStackTrace(e);
            return false;
        }

        return true;
    }

    /**
     * 判断是否为一行的最后一个像素value
     *
     * @param width  每一行的像素个数
     * @param column 当前像素的索引
     * @return true if current iteration is the last value in a row
     */
    private boolean isRowEnd( int width,  int column) {
        // True for the final pixel of each row. With width 5, indices 4, 9 and 14 match.
        if ((column + 1) % width == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测是否需要添加填充
     *
     * @return true 如果需要添加填充
     */
    private boolean needsRowPadding( int width) {
        if (width % 4 > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Emits the low byte first. The arithmetic shift on the top byte sign-extends, but the byte
     * cast keeps only the low 8 bits.
     */
    private byte[] intToBytes(int v) throws IOException {

        byte[] b = new byte[4];

        b[0] = (byte) (v & 0x000000ff);
        b[1] = (byte) ((v & 0x0000ff00) >> 8);
        b[2] = (byte) ((v & 0x00ff0000) >> 16);
        b[3] = (byte) ((v & 0xff000000 ) >> 24);
        return b;
    }


    /**
     * Takes an ARGB int from getPixels and emits blue, green, red in that order, dropping alpha.
     */
    private byte[] pixelToBytes(int v) throws IOException {

        byte[] b = new byte[3];

        b[0] = (byte) (v & 0x000000ff);
        b[1] = (byte) ((v & 0x0000ff00) >> 8);
        b[2] = (byte) ((v & 0x00ff0000) >> 16);
        return b;
    }

    private byte[] shortToBytes(short value) throws IOException {

        byte[] b = new byte[2];
        b[0] = (byte) (value & 0x000000ff );
        b[1] = (byte) ((value & 0x0000ff00 ) >> 8);
        return b;
    }
}
