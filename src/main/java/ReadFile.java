/*
 * Reads a text file, either whole or as one numbered line, and returns an empty string if anything
 * throws. A path that does not start with a slash is looked up under /Library/Preferences/.
 */
import java.io.DataInputStream;
import java.io.FileInputStream;

public class ReadFile{
  String pathName;
  String contents = "";

  public ReadFile (String pth){
    if (pth.startsWith("/")){
      pathName=pth;
    }
    else {
      pathName = "/Library/Preferences/"+pth;
    }
  }
  public String contentsAsString(){
    try {
      FileInputStream fistream = new FileInputStream(pathName);
      DataInputStream DIstream = new DataInputStream(fistream);
      contents = "";

      // Each line gets a newline appended, and available() decides when reading stops.
      while (DIstream.available() != 0) {
        contents += DIstream.readLine()+'\n';
      }
      DIstream.close();
    }
    catch (Exception e) {
      return "";
    }
    return contents;
  }
  public String contentsAsString(int line){
    try {
      FileInputStream fistream = new FileInputStream(pathName);
      DataInputStream DIstream = new DataInputStream(fistream);

      // Lines are numbered from 1. A requested line below 1 or past the end yields an empty
      // string.
      int count = 1;
      while (DIstream.available() != 0 && line!=count) {
        DIstream.readLine();
	count++;
      }
      if (line==count && DIstream.available() != 0)
        contents = DIstream.readLine();
      else
        contents = "";
      DIstream.close();
    }
    catch (Exception e) {
      return "";
    }
    return contents;
  }
}
