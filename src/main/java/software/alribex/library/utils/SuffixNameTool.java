package software.alribex.library.utils;

public class SuffixNameTool {
    //获得文件真正后缀名
    public static String getSuffixReallyName(String str) {
        // Matches a substring anywhere in str and the first hit wins, so "a.mp3.jpg" gives "mp3"
        // and "x.docx" gives "doc". Only mp3, mp4 and the image types ignore case.
        if (str.contains("MP3") || str.contains("mp3")) {
            return "mp3";
        } else if (str.contains("mp4") || str.contains("MP4")) {
            return "mp4";
        } else if (str.contains("jpg") || str.contains("JPG")) {
            return "jpg";
        } else if (str.contains("png") || str.contains("PNG")) {
            return "png";
        } else if (str.contains("gif") || str.contains("GIF")) {
            return "gif";
        } else if (str.contains("doc")) {
            return "doc";
        } else if (str.contains("pdf")) {
            return "pdf";
        } else if (str.contains("ppt")) {
            return "ppt";
        } else if (str.contains("txt")) {
            return "txt";
        } else {
            return "error";
        }
    }

}
