//************************************************************************************
// Calculs recouvrant les matrices magiques, aléatoires et carrées
//************************************************************************************
public class TestMatriceMagiqueEnConsole {
//================================================= Méthode

    //================================================= Somme d'une colonne
    public static int sommeColonneMatrice(int[][] m,int col){
        // Every sum here is a plain int with no overflow check, so very large entries could wrap
        // around.
        int somme =0;
        // Walks every row and takes its element at index col, so each row must have at least col+1
        // elements.
        for (int[] i:m             ) {
            somme =somme +i[col];
        }
        return somme;
    }
    //================================================= Somme d'une ligne
    public static int sommeLigneMatrice(int[][] m,int lig){
        int somme=0;
        // The row width is taken as m.length, so this assumes the matrix is square.
        int taille=m.length;
        for (int i=0; i<taille;i++)
        somme=somme+m[lig][i];
        return somme;
    }
    //================================================= Somme d'une diagonale descendante décalée
    public static int sommeDiagonale1Matrice(int[][] m,int decalage){
        int somme=0;
        int taille=m.length;
        for (int i=0; i<taille;i++)
            somme=somme+m[i][(decalage+i)%taille];
        return somme;
    }
    //================================================= Somme d'une diagonale montante décalée
    public static int sommeDiagonale2Matrice(int[][] m,int decalage){
        int somme=0;
        int taille=m.length;
        for (int i=0; i<taille;i++)
            somme=somme+m[i][(decalage+taille-i)%taille];
        return somme;
    }
    //================================================= Test : colonnes, lignes et toutes les diagonales décalées
    public static boolean testMatriceMagique(int[][] m){
        int taille= m.length;
        // Column 0 gives the reference sum. For an empty matrix this is 0, every loop is skipped,
        // and the result is true.
        int somme= sommeColonneMatrice(m,0);
        for (int i=1;i<taille;i++)
            if (somme!=sommeColonneMatrice(m,i))
                return false;

        for (int i=0;i<taille;i++)
            if ((somme!=sommeLigneMatrice(m,i)))
                return false;

        // Testing every shift, not just the main diagonal, means only squares whose wrapped
        // diagonals all match pass. A square that is magic only on its two main diagonals still
        // returns false.
        for (int i=0;i<taille;i++)
            if ((somme!=sommeDiagonale1Matrice(m,i)))
                return false;

        for (int i=0;i<taille;i++)
            if ((somme!=sommeDiagonale2Matrice(m,i)))
                return false;

        return true;
    }
    //================================================= Matrice aléatoire de valeurs entre 0 et valeur
    public static int[][] creationMatriceAleatoire(int taille, int valeur){
        int[][] m= new int[taille][taille];
        for (int lig=0; lig<taille; lig++)
            for (int col = 0; col<taille; col++){
               // Math.random() is in [0,1), so scaling by valeur+1 and truncating yields integers
               // from 0 to valeur inclusive. For valeur 100 that is 0..100.
               m[lig][col]= (int)(Math.random()*(valeur+1));
            }
        return m;
    }

//================================================= Matrices magiques connues pour les tailles 4 et 5, sinon matrice nulle
    public static int[][] matriceMagique(int taille){
        // Any size other than 4 or 5 gets an all-zero matrix, whose sums are all 0, so
        // testMatriceMagique reports it as magic.
        if (taille==4)
            return new int[][]{{7, 12, 1, 14}, {2, 13, 8, 11}, {16, 3, 10, 5}, {9, 6, 15, 4}};
        else if (taille==5)
            return new int[][]{{1,15,24,8,17},{23,7,16,5,14},{20,4,13,22,6},{12,21,10,19,3},{9,18,2,11,25}};
        else
            return new int[taille][taille];
    }
    //================================================= Justification à droite sur i caractères
    public static String justifieADroite(int a, int i){
        String ch=a+"";
        // The string is padded on the left only; a number already at least i characters long is
        // returned unchanged.
        while (ch.length()<i){
            ch=" "+ch;
        }
        return ch;
    }
    //================================================= Affichage de la matrice
    public static void affichageMatrice(int[][] m, int larg){
        for (int lig =0;lig<m.length;lig++) {
            for (int col = 0; col< m[0].length;col++)
                Console.out.print(justifieADroite(m[lig][col],larg+1));
            Console.out.println();
        } // for lig
    } // procedure affichageMatrice
//================================================= programme d'essai
    public static void main(String[] args){
        Console.setTitle("TestMatriceMagique");
        Console.out.print("Quelle taille  : ");
        // A non-numeric answer makes Integer.valueOf throw NumberFormatException, ending the
        // program.
        int taille=Integer.valueOf(Console.in.readLine());
        int[][] maMatrice= creationMatriceAleatoire(taille,100);
        Console.out.println("La matrice est :");
        affichageMatrice(maMatrice,6);
        Console.out.println("Matrice magique ? : "+testMatriceMagique( maMatrice));
        int[][] maMatriceMagique= matriceMagique(taille);
        Console.out.println("La matrice est :");
        affichageMatrice(maMatriceMagique,6);
        Console.out.println("Matrice magique ? : "+testMatriceMagique( maMatriceMagique));
    }
} // class TestMatriceMagiqueEnConsole
