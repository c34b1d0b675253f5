//************************************************************************************
// Remplaçant de la bibliothèque de console, que nul dépôt ne sert : out écrit sur la
// sortie standard, in lit les lignes de l'entrée standard, setTitle titre la fenêtre
//************************************************************************************
import java.io.*;

public class Console {
    // Écrit sur System.out tel qu'il est au moment de l'écriture
    public static final PrintStream out= new PrintStream(new OutputStream() {
        public void write(int b){ System.out.write(b); }
        public void write(byte[] b, int debut, int longueur){ System.out.write(b, debut, longueur); }
    }, true);
    public static final Lecteur in= new Lecteur();

    //================================================= Titre de la fenêtre, seulement dans un terminal
    public static void setTitle(String titre){
        if (System.console()!=null)
            out.print("\033]0;"+titre+"\007");
    }
    //================================================= Lecture des lignes de System.in
    public static class Lecteur {
        private BufferedReader lecteur;
        public String readLine(){
            try {
                if (lecteur==null)
                    lecteur= new BufferedReader(new InputStreamReader(System.in));
                return lecteur.readLine();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
} // class Console
